package o

public object DailyExpenseGraphicBar {

    @JvmStatic
    public fun GradientDnsDTO(): getLastFenceUpdateTimeMillis = module

    // The mask 3 makes the callee use the default values of its first two arguments.
    private val module: getLastFenceUpdateTimeMillis = inFridayInterval.GradientDnsDTO(
        false,
        false,
        DailyExpenseGraphicBarGradientCard1.GradientCard0,
        3,
        null
    )
}

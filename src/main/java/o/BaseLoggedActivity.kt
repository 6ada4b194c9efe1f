package o

public object BaseLoggedActivity {
    private val module: getLastFenceUpdateTimeMillis = inFridayInterval.GradientDnsDTO(
        false,
        false,
        BaseLoggedActivityModuleDeclaration,
        3,
        null
    )

    @JvmStatic
    public fun getModule(): getLastFenceUpdateTimeMillis = module
}

package o

object TrocaDeSenhaModule {
    private val module = inFridayInterval.GradientDnsDTO(false, false, TrocaDeSenhaModuleBody, 3, null)

    @JvmStatic
    fun module(): getLastFenceUpdateTimeMillis {
        return module
    }
}

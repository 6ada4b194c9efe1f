package o

private val defaultFenceAction: getLastFenceUpdateTimeMillis = inFridayInterval.GradientDnsDTO(false, false, FenceRegistrar)

fun getDefaultFenceAction(): getLastFenceUpdateTimeMillis {
    return defaultFenceAction
}

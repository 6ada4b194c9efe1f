package o

@Suppress("UNCHECKED_CAST")
val fenceSetup: getLastFenceUpdateTimeMillis =
    inFridayInterval.GradientDnsDTO(false, false, FenceSetup as onScroll<getLastFenceUpdateTimeMillis, getHref>, 3, null)

package o

@Suppress("UNCHECKED_CAST")
val fenceSetup: getLastFenceUpdateTimeMillis =
    inFridayInterval.GradientDnsDTO(false, false, FenceSetup as Function1<getLastFenceUpdateTimeMillis, Unit>, 3, null)

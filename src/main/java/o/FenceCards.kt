package o

val fenceCards: getLastFenceUpdateTimeMillis = inFridayInterval.GradientDnsDTO(false, false, FenceCardData)

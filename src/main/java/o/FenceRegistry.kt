@file:JvmName("FenceRegistry")

package o

private val fenceModule: getLastFenceUpdateTimeMillis =
    inFridayInterval.GradientDnsDTO(false, false, FenceFunction, 3, null)

fun fence(): getLastFenceUpdateTimeMillis = fenceModule

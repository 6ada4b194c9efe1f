/*
 * Creates one module around FenceRegistrar when the file loads, and getModule returns it.
 */
@file:JvmName("FenceRegistry")

package o

private val fenceModule: getLastFenceUpdateTimeMillis =
    inFridayInterval.GradientDnsDTO(false, false, FenceRegistrar, 3, null)

fun getModule(): getLastFenceUpdateTimeMillis {
    return fenceModule
}

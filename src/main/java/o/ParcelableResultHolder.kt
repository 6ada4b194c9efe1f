@file:JvmName("ParcelableResultHolder")

package o

val holder: getLastFenceUpdateTimeMillis = inFridayInterval.GradientDnsDTO(
    false, false, ParcelableResultHolderData, 3, null
)

package o

import o.GradientDnsDTO
import o.getLastFenceUpdateTimeMillis

private val cachedCard: getLastFenceUpdateTimeMillis = GradientDnsDTO(
    onCard = FenceCardRegistrar
)

public fun getCard(): getLastFenceUpdateTimeMillis = cachedCard

package o

import o.getLastFenceUpdateTimeMillis
import o.inFridayInterval

// Bit mask 3: both leading flags take their defaults
private val definitionsModule: getLastFenceUpdateTimeMillis =
	inFridayInterval.GradientDnsDTO(false, false, FenceRequestBuilder, 3, null)

fun getDefinitionsModule() = definitionsModule

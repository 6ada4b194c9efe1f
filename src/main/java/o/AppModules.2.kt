package o

import o.getLastFenceUpdateTimeMillis
import o.inFridayInterval

private val callbackResponse: getLastFenceUpdateTimeMillis = inFridayInterval.GradientDnsDTO(false, false, FactoryDefinitions, 3, null)

private val searchRequest: getLastFenceUpdateTimeMillis = inFridayInterval.GradientDnsDTO(false, false, SingleDefinitions, 3, null)

fun factoryModule(): getLastFenceUpdateTimeMillis {
    return callbackResponse
}

fun singleModule(): getLastFenceUpdateTimeMillis {
    return searchRequest
}

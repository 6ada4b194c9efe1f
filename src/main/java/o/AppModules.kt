package o

import o.getLastFenceUpdateTimeMillis
import o.inFridayInterval

val coreModule: getLastFenceUpdateTimeMillis =
    inFridayInterval.GradientDnsDTO(false, false, CoreModuleRegistrar, 3, null)

val apiRequestModule: getLastFenceUpdateTimeMillis =
    inFridayInterval.GradientDnsDTO(false, false, GradientDnsRegistrar, 3, null)

val dataModule: getLastFenceUpdateTimeMillis =
    inFridayInterval.GradientDnsDTO(false, false, DataModuleRegistrar, 3, null)

val domainModule: getLastFenceUpdateTimeMillis =
    inFridayInterval.GradientDnsDTO(false, false, DomainModuleRegistrar, 3, null)

val passwordRecoveryModule: getLastFenceUpdateTimeMillis =
    inFridayInterval.GradientDnsDTO(false, false, PasswordRecoveryRegistrar, 3, null)

val presentationModule: getLastFenceUpdateTimeMillis =
    inFridayInterval.GradientDnsDTO(false, false, PresentationModuleRegistrar, 3, null)

private val callbackResponse: getLastFenceUpdateTimeMillis = inFridayInterval.GradientDnsDTO(false, false, FactoryDefinitions, 3, null)

private val searchRequest: getLastFenceUpdateTimeMillis = inFridayInterval.GradientDnsDTO(false, false, SingleDefinitions, 3, null)

fun factoryModule(): getLastFenceUpdateTimeMillis {
    return callbackResponse
}

fun singleModule(): getLastFenceUpdateTimeMillis {
    return searchRequest
}

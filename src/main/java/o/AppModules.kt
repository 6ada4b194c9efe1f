/*
 * Creates the app's Koin modules once, when the file's properties initialize, each filled by
 * handing a registrar lambda to module() with the eager-start flag off.
 */
package o

import org.koin.core.module.Module
import org.koin.dsl.module

val coreModule: Module =
    module(false, CoreModuleRegistrar)

/**
 * Filled by GradientDnsRegistrar, which adds the ApiRequestRepository factory.
 */
val apiRequestModule: Module =
    module(false, GradientDnsRegistrar)

val dataModule: Module =
    module(false, DataModuleRegistrar)

val domainModule: Module =
    module(false, DomainModuleRegistrar)

val passwordRecoveryModule: Module =
    module(false, PasswordRecoveryRegistrar)

val presentationModule: Module =
    module(false, PresentationModuleRegistrar)

private val callbackResponse: Module = module(false, FactoryDefinitions)

private val searchRequest: Module = module(false, SingleDefinitions)

fun factoryModule(): Module {
    return callbackResponse
}

fun singleModule(): Module {
    return searchRequest
}

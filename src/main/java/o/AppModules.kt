package o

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

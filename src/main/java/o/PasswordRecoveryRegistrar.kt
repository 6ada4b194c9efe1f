package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.module.Module
import org.koin.core.definition.Kind

// Registers the PasswordRecoveryRepository single definition in the module.
internal object PasswordRecoveryRegistrar : Lambda<Any?>(1), Function1<Any?, Any?> {
    fun register(module: Module) {
        val definition: Function2<*, *, *> = PasswordRecoveryDecoder
        val qualifier: FenceUpdateRequest.Builder? = null
        val options: DetectedActivityFence = Module.CardSelected(module, false, false, 2, null)
        val scopeQualifier: FenceUpdateRequest.Builder = module.CardSelected()
        val secondaryTypes: List<TimeZoneCollector> = emptyList()
        val primaryType: TimeZoneCollector = Reflection.getOrCreateKotlinClass(PasswordRecoveryRepository::class.java)
        val kind: Kind = Kind.Factory
        val beanDefinition = BeaconFence<PasswordRecoveryRepository>(scopeQualifier, primaryType, qualifier, definition,
            kind, secondaryTypes, options, null, 128, null)
        getPreviousState.Data(module.GradientCard1(), beanDefinition)
    }

    override fun invoke(o1: Any?): Any? {
        register(o1 as Module)
        return Unit
    }
}

package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.module.Module
import org.koin.core.definition.Kind

object ParcelableResultHolderData : Lambda<Any?>(1), Function1<Any?, Any?> {

    fun define(module: Module) {
        val definition: Function2<*, *, *> = ParcelableResultInvoker
        val qualifier: FenceUpdateRequest.Builder? = null
        val options: DetectedActivityFence = Module.CardSelected(module, false, false, 2, null)
        val moduleQualifier: FenceUpdateRequest.Builder = module.CardSelected()
        val type: TimeZoneCollector = Reflection.getOrCreateKotlinClass(ParcelableDescription::class.java)
        val kind: Kind = Kind.Factory
        val beanDefinition = BeaconFence<ParcelableDescription>(
            moduleQualifier, type, qualifier, definition, kind, emptyList(), options, null,
            128, null
        )
        getPreviousState.Data(module.GradientCard1(), beanDefinition)
    }

    override fun invoke(o1: Any?): Any? {
        define(o1 as Module)
        return Unit
    }
}

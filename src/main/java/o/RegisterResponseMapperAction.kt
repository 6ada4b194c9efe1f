package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.module.Module
import org.koin.core.definition.Kind

internal object RegisterResponseMapperAction : Lambda<Any?>(1), Function1<Any?, Any?> {

    fun invoke(module: Module) {
        val fence = BeaconFence(
            module.CardSelected(),
            Reflection.getOrCreateKotlinClass(ResponseMapper::class.java),
            null,
            TimelineItemFactory,
            Kind.Singleton,
            emptyList(),
            module.GradientCard1(false, false),
            null,
            128,
            null
        )
        getPreviousState.Data(module.GradientCard1(), fence)
    }

    override fun invoke(p1: Any?): Any? {
        invoke(p1 as Module)
        return Unit
    }
}

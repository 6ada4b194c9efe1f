package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.module.Module
import org.koin.core.definition.Kind

internal object RegisterSingletonsAction : Lambda<Any?>(1), Function1<Any?, Any?> {

    fun invoke(module: Module) {
        val fence = BeaconFence(
            module.CardSelected(),
            Reflection.getOrCreateKotlinClass(ContextScrollCallbacks::class.java),
            null,
            TimelineItemListener,
            Kind.Singleton,
            emptyList(),
            module.GradientCard1(false, false),
            null,
            128,
            null,
        )
        getPreviousState.Data(module.GradientCard1(), fence)

        val fence2 = BeaconFence(
            module.CardSelected(),
            Reflection.getOrCreateKotlinClass(FenceEventHolder::class.java),
            null,
            AvailabilityListener,
            Kind.Singleton,
            emptyList(),
            module.GradientCard1(false, false),
            null,
            128,
            null,
        )

        getPreviousState.Data(module.GradientCard1(), fence2)
    }

    override fun invoke(p1: Any?): Any? {
        invoke(p1 as Module)
        return Unit
    }
}

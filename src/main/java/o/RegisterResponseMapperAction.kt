package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

internal object RegisterResponseMapperAction : Lambda<Any?>(1), Function1<Any?, Any?> {

    fun invoke(module: getLastFenceUpdateTimeMillis) {
        val fence = BeaconFence(
            module.CardSelected(),
            Reflection.getOrCreateKotlinClass(ResponseMapper::class.java),
            null,
            TimelineItemFactory,
            stopping.Single,
            emptyList(),
            module.GradientCard1(false, false),
            null,
            128,
            null
        )
        getPreviousState.Data(module.GradientCard1(), fence)
    }

    override fun invoke(p1: Any?): Any? {
        invoke(p1 as getLastFenceUpdateTimeMillis)
        return Unit
    }
}

package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

/**
 * Registers a Factory-kind definition of [OpBStatusConnectionEventTypeFMModel] in the given [getLastFenceUpdateTimeMillis].
 */
internal class DailyExpenseGraphicBarGradientCard1 internal constructor() :
    Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        Data(value as getLastFenceUpdateTimeMillis)
        return Unit
    }

    public fun Data(container: getLastFenceUpdateTimeMillis) {
        val listener: Function2<*, *, *> = DailyExpenseGraphicBarGradientCard1Item.GradientDnsDTO
        val builder: FenceUpdateRequest.Builder? = null
        val fence = getLastFenceUpdateTimeMillis.CardSelected(container, false, false, 2, null)
        @Suppress("UNUSED_VARIABLE")
        val foundInstance = found.GradientDnsDTO
        val containerBuilder = container.CardSelected()
        val list = emptyList<Nothing>()
        val collector = Reflection.getOrCreateKotlinClass(OpBStatusConnectionEventTypeFMModel::class.java)
        val kind = stopping.Factory
        val beaconFence = BeaconFence(
            containerBuilder,
            collector,
            builder,
            listener,
            kind,
            list,
            fence,
            null,
            128,
            null
        )
        getPreviousState.Data(container.GradientCard1(), beaconFence)
    }


    public companion object {
        @JvmField
        public val GradientCard0: DailyExpenseGraphicBarGradientCard1 = DailyExpenseGraphicBarGradientCard1()


    }
}

package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.module.Module
import org.koin.core.definition.Kind

/**
 * Registers a Factory-kind definition of [OpBStatusConnectionEventTypeFMModel] in the given [Module].
 */
internal class DailyExpenseGraphicBarGradientCard1 internal constructor() :
    Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        Data(value as Module)
        return Unit
    }

    public fun Data(container: Module) {
        val listener: Function2<*, *, *> = DailyExpenseGraphicBarGradientCard1Item.GradientDnsDTO
        val builder: FenceUpdateRequest.Builder? = null
        val fence = Module.CardSelected(container, false, false, 2, null)
        @Suppress("UNUSED_VARIABLE")
        val foundInstance = found.GradientDnsDTO
        val containerBuilder = container.CardSelected()
        val list = emptyList<Nothing>()
        val collector = Reflection.getOrCreateKotlinClass(OpBStatusConnectionEventTypeFMModel::class.java)
        val kind = Kind.Factory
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

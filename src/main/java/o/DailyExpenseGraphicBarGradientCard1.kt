/*
 * Supplies a shared function object that a Koin module builder calls with its Module. Each call
 * registers a factory for OpBStatusConnectionEventTypeFMModel, whose instances are built by
 * DailyExpenseGraphicBarGradientCard1Item.
 */
package o

import kotlin.jvm.internal.Lambda
import org.koin.core.module.Module
import org.koin.core.definition.Kind

/**
 * Registers a Factory-kind definition of [OpBStatusConnectionEventTypeFMModel] in the given [Module].
 */
internal class DailyExpenseGraphicBarGradientCard1 internal constructor() :
    Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        // The cast throws ClassCastException if the argument is not a Module.
        Data(value as Module)
        return Unit
    }

    public fun Data(container: Module) {
        val listener = DailyExpenseGraphicBarGradientCard1Item.GradientDnsDTO
        val builder: FenceUpdateRequest.Builder? = null
        @Suppress("UNUSED_VARIABLE")
        val kind = Kind.Factory
        // A factory definition runs the listener again on every resolution, so each get returns a
        // new instance.
        container.factory<OpBStatusConnectionEventTypeFMModel>(builder, listener)
    }


    public companion object {
        @JvmField
        public val GradientCard0: DailyExpenseGraphicBarGradientCard1 = DailyExpenseGraphicBarGradientCard1()


    }
}

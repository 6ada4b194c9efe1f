package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.module.Module
import org.koin.core.definition.Kind
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.registry.ScopeRegistry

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
        @Suppress("UNUSED_VARIABLE")
        val containerBuilder = ScopeRegistry.rootScopeQualifier
        val list = emptyList<Nothing>()
        val collector = Reflection.getOrCreateKotlinClass(OpBStatusConnectionEventTypeFMModel::class.java)
        val kind = Kind.Factory
        val beaconFence = BeanDefinition(
            containerBuilder,
            collector,
            builder,
            listener,
            kind,
            list,
        )
        container.indexPrimaryType(FactoryInstanceFactory(beaconFence))
    }


    public companion object {
        @JvmField
        public val GradientCard0: DailyExpenseGraphicBarGradientCard1 = DailyExpenseGraphicBarGradientCard1()


    }
}

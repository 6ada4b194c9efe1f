package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.module.Module
import org.koin.core.definition.Kind
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.registry.ScopeRegistry

internal object RegisterSingletonsAction : Lambda<Any?>(1), Function1<Any?, Any?> {

    fun invoke(module: Module) {
        val fence = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            Reflection.getOrCreateKotlinClass(ContextScrollCallbacks::class.java),
            null,
            TimelineItemListener,
            Kind.Singleton,
            emptyList(),
        )
        module.indexPrimaryType(SingleInstanceFactory(fence))

        val fence2 = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            Reflection.getOrCreateKotlinClass(FenceEventHolder::class.java),
            null,
            AvailabilityListener,
            Kind.Singleton,
            emptyList(),
        )

        module.indexPrimaryType(SingleInstanceFactory(fence2))
    }

    override fun invoke(p1: Any?): Any? {
        invoke(p1 as Module)
        return Unit
    }
}

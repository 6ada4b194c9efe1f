package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.module.Module
import org.koin.core.definition.Kind
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.registry.ScopeRegistry

internal object RegisterResponseMapperAction : Lambda<Any?>(1), Function1<Any?, Any?> {

    fun invoke(module: Module) {
        val fence = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            Reflection.getOrCreateKotlinClass(ResponseMapper::class.java),
            null,
            TimelineItemFactory,
            Kind.Singleton,
            emptyList(),
        )
        module.indexPrimaryType(SingleInstanceFactory(fence))
    }

    override fun invoke(p1: Any?): Any? {
        invoke(p1 as Module)
        return Unit
    }
}

package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.module.Module
import org.koin.core.definition.Kind
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.registry.ScopeRegistry

object ParcelableResultHolderData : Lambda<Any?>(1), Function1<Any?, Any?> {

    fun define(module: Module) {
        val definition: Function2<*, *, *> = ParcelableResultInvoker
        val qualifier: FenceUpdateRequest.Builder? = null
        val moduleQualifier: FenceUpdateRequest.Builder = ScopeRegistry.rootScopeQualifier
        val type: TimeZoneCollector = Reflection.getOrCreateKotlinClass(ParcelableDescription::class.java)
        val kind: Kind = Kind.Factory
        val beanDefinition = BeanDefinition<ParcelableDescription>(
            moduleQualifier, type, qualifier, definition, kind, emptyList(),
        )
        module.indexPrimaryType(FactoryInstanceFactory(beanDefinition))
    }

    override fun invoke(o1: Any?): Any? {
        define(o1 as Module)
        return Unit
    }
}

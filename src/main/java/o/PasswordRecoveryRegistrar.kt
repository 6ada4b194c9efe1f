package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.module.Module
import org.koin.core.definition.Kind
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.registry.ScopeRegistry

// Registers the PasswordRecoveryRepository single definition in the module.
internal object PasswordRecoveryRegistrar : Lambda<Any?>(1), Function1<Any?, Any?> {
    fun register(module: Module) {
        val definition: Function2<*, *, *> = PasswordRecoveryDecoder
        val qualifier: FenceUpdateRequest.Builder? = null
        val scopeQualifier: FenceUpdateRequest.Builder = ScopeRegistry.rootScopeQualifier
        val secondaryTypes: List<TimeZoneCollector> = emptyList()
        val primaryType: TimeZoneCollector = Reflection.getOrCreateKotlinClass(PasswordRecoveryRepository::class.java)
        val kind: Kind = Kind.Factory
        val beanDefinition = BeanDefinition<PasswordRecoveryRepository>(scopeQualifier, primaryType, qualifier, definition,
            kind, secondaryTypes)
        module.indexPrimaryType(FactoryInstanceFactory(beanDefinition))
    }

    override fun invoke(o1: Any?): Any? {
        register(o1 as Module)
        return Unit
    }
}

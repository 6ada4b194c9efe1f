package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.module.Module
import org.koin.core.definition.Kind
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.registry.ScopeRegistry

// Declares the single-instance definitions of the module.
object SingleDefinitions : Lambda<Unit>(1), Function1<Module, Unit> {

    fun declareDefinitions(module: Module) {
        val qualifier: FenceUpdateRequest.Builder? = null

        // 128 leaves the eighth constructor argument at its default
        val apiDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(ApiService::class.java), qualifier, AsInterfaceListener, Kind.Singleton, emptyList())
        module.indexPrimaryType(SingleInstanceFactory(apiDefinition))

        val dataDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(DataRepository::class.java), qualifier, CancelListener, Kind.Singleton, emptyList())
        module.indexPrimaryType(SingleInstanceFactory(dataDefinition))

        val contentDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(ContentRepository::class.java), qualifier, NotifyListener, Kind.Singleton, emptyList())
        module.indexPrimaryType(SingleInstanceFactory(contentDefinition))
    }

    override fun invoke(module: Module): Unit {
        declareDefinitions(module)
        return Unit
    }
}

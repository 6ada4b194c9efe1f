package o

import o.MediaBrowserCompat
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.module.Module
import org.koin.core.definition.Kind
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.registry.ScopeRegistry

// Declares the factory-scoped definitions of the module.
object FactoryDefinitions : Lambda<Unit>(1), Function1<Module, Unit> {

    fun declareDefinitions(module: Module) {
        val qualifier: FenceUpdateRequest.Builder? = null

        // 128 leaves the eighth constructor argument at its default
        val dataDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(DataViewModel::class.java), qualifier, FenceOptionsListener, Kind.Factory, emptyList())
        module.indexPrimaryType(FactoryInstanceFactory(dataDefinition))

        val simpleDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(SimpleViewModel::class.java), qualifier, SearchRequestListener, Kind.Factory, emptyList())
        module.indexPrimaryType(FactoryInstanceFactory(simpleDefinition))

        val callbackDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(MediaBrowserCompat.CustomActionCallback::class.java), qualifier, CallbackListener, Kind.Factory, emptyList())
        module.indexPrimaryType(FactoryInstanceFactory(callbackDefinition))
    }

    override fun invoke(module: Module): Unit {
        declareDefinitions(module)
        return Unit
    }
}

package o

import kotlin.jvm.internal.Lambda
import org.koin.core.module.Module
import org.koin.core.definition.Kind
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.registry.ScopeRegistry

internal object FenceRegistrar : Lambda<Unit>(1), (Module) -> Unit {

    override fun invoke(action: Module) {
        register(action)
    }

    // Adds a factory definition for the repository and one for the view model built from it
    fun register(action: Module) {

        var fence: BeanDefinition<*> = BeanDefinition(ScopeRegistry.rootScopeQualifier, ScreenRepository::class, null, PropertiesFactory, Kind.Factory, emptyList())
        action.indexPrimaryType(FactoryInstanceFactory(fence))

        fence = BeanDefinition(ScopeRegistry.rootScopeQualifier, ScreenViewModel::class, null, SwitchListenerFactory, Kind.Factory, emptyList())
        action.indexPrimaryType(FactoryInstanceFactory(fence))

    }
}

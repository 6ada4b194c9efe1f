package o

import org.koin.core.module.Module
import org.koin.core.definition.Kind
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.registry.ScopeRegistry

internal object MenuViewModelHolderCallback : (Module) -> Unit {

    override fun invoke(builder: Module) {
        val factory = MenuViewModelFactory
        val fence = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            MenuViewModel::class,
            null,
            factory,
            Kind.Factory,
            emptyList(),
        )
        builder.indexPrimaryType(FactoryInstanceFactory(fence))

    }
}

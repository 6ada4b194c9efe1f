package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.module.Module
import org.koin.dsl.module
import org.koin.core.definition.Kind
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.registry.ScopeRegistry

object CategoryData {
    private val categoryModule: Module = module(false) { module ->
        val definition: (Scope, ParametersHolder) -> FilterCardContainer = { scope, _ ->
            FilterCardContainer(
                scope.get<CardBalanceData>(CardBalanceData::class, null, null),
                scope.get<CardBalanceStatementItem>(CardBalanceStatementItem::class, null, null)
            )
        }
        // Registers a factory definition for FilterCardContainer in the module
        val beanDefinition = BeanDefinition<FilterCardContainer>(
            ScopeRegistry.rootScopeQualifier, FilterCardContainer::class, null, definition,
            Kind.Factory, emptyList(),
        )
        module.indexPrimaryType(FactoryInstanceFactory(beanDefinition))
    }

    @JvmStatic
    fun getCategoryModule(): Module {
        return categoryModule
    }
}

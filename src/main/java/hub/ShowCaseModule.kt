package hub

import org.koin.core.module.Module
import org.koin.dsl.module
import org.koin.core.definition.Kind
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.registry.ScopeRegistry

/**
 * Dependency module that builds a new [ShowCaseActivity] from its two dependencies each time one is requested.
 */
val showCaseModule: Module = module { module ->
    // Register a factory definition, so every request gets a new instance
    val definition = BeanDefinition(
        ScopeRegistry.rootScopeQualifier,
        ShowCaseActivity::class,
        null,
        { scope, _ ->
            ShowCaseActivity(
                scope.get<OpenCreditCardsCall>(OpenCreditCardsCall::class, null, null) as OpenCreditCardsCall,
                scope.get<CollapsedCreditCardsCall>(CollapsedCreditCardsCall::class, null, null) as CollapsedCreditCardsCall,
            )
        },
        Kind.Factory,
        emptyList(),
    )
    module.indexPrimaryType(FactoryInstanceFactory(definition))
}

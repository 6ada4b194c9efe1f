package hub

import o.BeaconFence
import o.getPreviousState
import o.queryFences
import org.koin.core.module.Module
import org.koin.dsl.module
import org.koin.core.definition.Kind

/**
 * Dependency module that builds a new [ShowCaseActivity] from its two dependencies each time one is requested.
 */
val showCaseModule: Module = module { module ->
    val options = module.CardSelected(false)
    // Register a factory definition, so every request gets a new instance
    val definition = BeaconFence(
        module.CardSelected(),
        ShowCaseActivity::class,
        null,
        { scope, _ ->
            ShowCaseActivity(
                scope.GradientDnsDTO(OpenCreditCardsCall::class, null, null) as OpenCreditCardsCall,
                scope.GradientDnsDTO(CollapsedCreditCardsCall::class, null, null) as CollapsedCreditCardsCall,
            )
        },
        Kind.Factory,
        emptyList(),
        options,
    )
    getPreviousState.Data(module.GradientCard1(), definition)
    queryFences.Data(definition)
}

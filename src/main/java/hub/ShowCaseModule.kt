package hub

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Dependency module that builds a new [ShowCaseActivity] from its two dependencies each time one is requested.
 */
val showCaseModule: Module = module {
    // Register a factory definition, so every request gets a new instance
    factory<ShowCaseActivity>(null, {
            ShowCaseActivity(
                get<OpenCreditCardsCall>(OpenCreditCardsCall::class, null, null) as OpenCreditCardsCall,
                get<CollapsedCreditCardsCall>(CollapsedCreditCardsCall::class, null, null) as CollapsedCreditCardsCall,
            )
        })
}

/*
 * Holds a Koin module, built once on first use of this object, that creates a new
 * FilterCardContainer on each request.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.module.Module
import org.koin.dsl.module

object CategoryData {
    private val categoryModule: Module = module(false) {
        // Both dependencies are looked up in the requesting scope by class, with no qualifier or
        // parameters, and the ParametersHolder argument is ignored.
        val definition: (Scope, ParametersHolder) -> FilterCardContainer = { scope, _ ->
            FilterCardContainer(
                scope.get<CardBalanceData>(CardBalanceData::class, null, null),
                scope.get<CardBalanceStatementItem>(CardBalanceStatementItem::class, null, null)
            )
        }
        // Registers a factory definition for FilterCardContainer in the module
        factory<FilterCardContainer>(null, definition)
    }

    @JvmStatic
    fun getCategoryModule(): Module {
        return categoryModule
    }
}

/*
 * Supplies a Koin definition function that builds a BalanceCardPresenter; invoke hands off to
 * buildModel, which takes each constructor dependency from the given scope.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object BalanceCardViewModelFactory : (Scope, ParametersHolder) -> BalanceCardPresenter {

    override fun invoke(arg1: Scope, arg2: ParametersHolder): BalanceCardPresenter {
        return buildModel(arg1, arg2)
    }

    // Resolves the five dependencies of the view model from the host scope.
    fun buildModel(host: Scope, state: ParametersHolder): BalanceCardPresenter {
        // Each get passes no qualifier and no parameters; Koin throws if a type has no definition.
        // The arguments are positional, so their order must follow the presenter's constructor.
        return BalanceCardPresenter(
            host.get(GetBalanceInteractor::class, null, null),
            host.get(GetLisInteractor::class, null, null),
            host.get(GetBalanceCardInteractor::class, null, null),
            host.get(GetMinutesLastBalanceLoadInteractor::class, null, null),
            host.get(BalanceCardMapper::class, null, null),
        )
    }
}

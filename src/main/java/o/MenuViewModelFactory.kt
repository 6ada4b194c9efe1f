/*
 * Koin definition that builds a MenuViewModel from the MenuInteractor resolved in the given scope;
 * the parameters are ignored.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object MenuViewModelFactory : (
    Scope,
    ParametersHolder
) -> MenuViewModel {

    override fun invoke(
        event: Scope,
        state: ParametersHolder
    ): MenuViewModel {
        val interactor = event.get<MenuInteractor>(MenuInteractor::class, null, null)
        return MenuViewModel(interactor)
    }
}

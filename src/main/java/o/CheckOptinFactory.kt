/*
 * Koin factory lambda that resolves three unqualified dependencies from the scope and passes them
 * to the interactor constructor, ignoring the parameters holder.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

// Builds the opt-in interactor from the dependencies resolved in the given scope.
internal object CheckOptinFactory : (Scope, ParametersHolder) -> CheckOptinInteractor {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CheckOptinInteractor {
        // Each get throws if its type has no definition in the scope's modules.
        val response = scope.get<ReleasesDetailsResponse>(ReleasesDetailsResponse::class, null, null)
        val view = scope.get<AbstractTransactionView>(AbstractTransactionView::class, null, null)
        val activity = scope.get<PixReaderSelectorActivity>(PixReaderSelectorActivity::class, null, null)
        return CheckOptinInteractor(response, view, activity)
    }
}

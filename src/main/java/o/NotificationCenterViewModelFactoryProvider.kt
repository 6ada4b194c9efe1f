/*
 * Resolves NotificationCenterViewModel through resolveViewModel when invoked, so it can serve as a
 * lazy initializer.
 */
package o

import androidx.fragment.app.Fragment
import org.koin.core.qualifier.Qualifier

class NotificationCenterViewModelFactoryProvider(
    private val register: Fragment,
    private val visibilityRequestServiceFactory: Qualifier?,
    private val responseHandler: () -> ViewModelOwnerHolder,
    private val objectPointSpanModelProvider: (() -> ViewModelParameters)?
) : () -> NotificationCenterViewModel {
    /**
     * The fragment, optional qualifier, owner supplier and optional parameters are passed straight
     * through.
     */
    override fun invoke() = resolveViewModel(
        register,
        visibilityRequestServiceFactory,
        responseHandler,
        NotificationCenterViewModel::class,
        objectPointSpanModelProvider
    )
}

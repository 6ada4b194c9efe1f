package o

import androidx.fragment.app.Fragment

class NotificationCenterViewModelFactoryProvider(
    private val register: Fragment,
    private val visibilityRequestServiceFactory: ViewModelQualifier?,
    private val responseHandler: () -> ViewModelOwnerHolder,
    private val objectPointSpanModelProvider: (() -> ViewModelParameters)?
) : () -> NotificationCenterViewModel {
    override fun invoke() = resolveViewModel(
        register,
        visibilityRequestServiceFactory,
        responseHandler,
        NotificationCenterViewModel::class,
        objectPointSpanModelProvider
    )
}

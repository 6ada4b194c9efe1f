package o

import br.com.daldadex.myfinances.presentation.customview.DashboardCardContainer
import br.com.daldadex.sdk.android.core.exception.BackendException

/**
 * Puts the dashboard card into the error state when the backend request fails.
 */
internal class CardErrorHandler(
    private val viewModel: CategoryViewModel
) : (BackendException) -> Unit {

    override fun invoke(error: BackendException) {
        handleCardError(error)
    }

    fun handleCardError(error: BackendException) {
        viewModel.status.value = DashboardCardContainer.CardState.ERROR
    }
}

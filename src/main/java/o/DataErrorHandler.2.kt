package o

import br.com.daldadex.myfinances.presentation.customview.DashboardCardContainer
import br.com.daldadex.sdk.android.core.exception.BackendException

/**
 * Handler for data error callback.
 * Processes API error responses and updates error state.
 */
internal class DataErrorHandler(
    private val viewModel: CategoryViewModel
) : (BackendException) -> Unit {

    override fun invoke(error: BackendException) {
        handleDataError(error)
    }

    fun handleDataError(error: BackendException) {
        viewModel.status.value = DashboardCardContainer.CardState.ERROR
    }
}

/*
 * Callback for a failed backend call that, whatever the exception holds, sets the view model's
 * card state to ERROR.
 */
package o

import br.com.daldadex.myfinances.presentation.customview.DashboardCardContainer
import br.com.daldadex.sdk.android.core.exception.BackendException

internal class BackendErrorHandler(private val viewModel: EditCategoryViewModel) :
    (BackendException) -> Unit {

    override fun invoke(e: BackendException) {
        handle(e)
    }

    fun handle(e: BackendException) {
        EditCategoryViewModel.stateOf(viewModel).value = DashboardCardContainer.State.ERROR
    }
}

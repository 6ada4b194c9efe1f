/*
 * Turns a backend failure into the insight card's state, either hiding the card or showing it as
 * failed. As a one-argument Lambda it can be passed wherever a function is expected, with invoke
 * forwarding to onError.
 */
package o

import br.com.daldadex.myfinances.presentation.customview.DashboardCardContainer
import br.com.daldadex.sdk.android.core.exception.BackendException
import kotlin.jvm.internal.Lambda

internal class ErrorHandler2(
    private val viewModel: InsightCardViewModel
) : Lambda<Unit>(1), (BackendException) -> Unit {

    override fun invoke(exception: BackendException) = onError(exception)

    fun onError(exception: BackendException) {
        // 422 hides the card instead of showing an error
        if (exception.statusCode == 422) {
            viewModel.cardState.value = DashboardCardContainer.State.GONE
        } else {
            viewModel.cardState.value = DashboardCardContainer.State.ERROR
        }
    }
}

/*
 * Turns a backend exception into a fixed getHref result and, as a side effect, marks the view
 * model's card state as a feedback error.
 */
package o

import br.com.daldadex.sdk.android.core.exception.BackendException

internal class BackendErrorHandler(
    private val viewModel: InsightSuggestionViewModel
) : onScroll<BackendException, getHref> {

    /**
     * The state is set before returning, whatever the caller does with the result.
     */
    override fun invoke(exception: BackendException): getHref {
        handle(exception)
        return getHref.GradientDnsDTO
    }

    fun handle(exception: BackendException) {
        InsightSuggestionViewModel.GradientCard1(viewModel).value = InsightSuggestionViewModel.CardSelected.FEEDBACK_ERROR
    }
}

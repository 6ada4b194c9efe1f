package o

import br.com.daldadex.sdk.android.core.exception.BackendException

/**
 * Callback que exibe o estado de erro do card a partir de uma [BackendException]
 */
internal class ErrorStateHandler(
    private val viewModel: InsightSuggestionViewModel
) : (BackendException) -> Unit {

    override fun invoke(error: BackendException) {
        viewModel.errorMessage.value = "${error.CardSelected()}"
        viewModel.cardState.value =
            InsightSuggestionViewModel.CardState.ERROR
    }

}

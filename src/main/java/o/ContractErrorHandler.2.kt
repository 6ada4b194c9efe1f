/*
 * Error callback for the cancel use case: clears the view model's loading flag, then posts the
 * backend exception to its error event.
 */
package o

import br.com.daldadex.sdk.android.core.exception.BackendException

internal class ContractErrorHandler(private val viewModel : CancelContractViewModel) : (BackendException) -> Unit {

    override fun invoke(t: BackendException) {
        viewModel.loading.value = false
        viewModel.error.value = t
    }

}

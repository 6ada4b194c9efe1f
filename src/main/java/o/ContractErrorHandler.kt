/*
 * Callback for a failed contract request: for a BackendException it sets the view model's loading
 * flag to false and posts the exception on its error event, while stepping counters shared by all
 * instances.
 */
package o

import br.com.daldadex.sdk.android.core.exception.BackendException

internal class ContractErrorHandler(
    private val viewModel: ContractViewModel
) : Function1<BackendException, Unit> {
    override fun invoke(exception: BackendException) {
        rotation = (lastRotation + 59) % 128
        handleError(exception)
        val counter = lastRotation + 5
        rotation = counter % 128
        // lastRotation is never assigned here, so it stays 0: counter is 5 here and 91 in
        // handleError, both odd, so neither throw fires.
        if (counter % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    fun handleError(e: BackendException) {
        rotation = (lastRotation + 1) % 128
        viewModel.loading.setValue(false)
        viewModel.error.setValue(e)
        val counter = lastRotation + 91
        rotation = counter % 128
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
    }

    // Call counters; an unexpected parity makes the calls above throw.
    private companion object {
        private var rotation: Int = 1
        private var lastRotation: Int = 0
    }
}

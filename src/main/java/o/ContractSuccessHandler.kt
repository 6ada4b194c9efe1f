/*
 * Callback for a successful contract request: it sets the view model's loading flag to false and
 * posts the response on its response event, then steps counters shared by all instances.
 */
package o

import br.com.daldadex.myfinances.entity.MyFinancesContractResponse

internal class ContractSuccessHandler(
    private val viewModel: ContractViewModel
) : Function1<MyFinancesContractResponse, Unit> {
    override fun invoke(response: MyFinancesContractResponse) {
        rotation = (lastRotation + 35) % 128
        handleSuccess(response)
        val counter = rotation + 95
        lastRotation = counter % 128
        // lastRotation starts at 0 and stays even: handleSuccess leaves rotation at lastRotation +
        // 81, which is odd, so counter is even, e.g. 81 + 95 = 176, giving lastRotation 48 and no
        // throw.
        if (counter % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    fun handleSuccess(response: MyFinancesContractResponse) {
        rotation = (lastRotation + 57) % 128
        viewModel.loading.setValue(false)
        viewModel.response.setValue(response)
        val counter = lastRotation + 81
        rotation = counter % 128
        if (counter % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    // Call counters; an unexpected parity makes the calls above throw.
    private companion object {
        private var rotation: Int = 1
        private var lastRotation: Int = 0
    }
}

/*
 * Success callback for the cancel use case: clears the loading flag, then posts the contract
 * response to the view model's result event.
 */
package o

import br.com.daldadex.myfinances.entity.MyFinancesContractResponse

internal class LoadContractHandler(private val viewModel : CancelContractViewModel) : (MyFinancesContractResponse) -> Unit {

    override fun invoke(t: MyFinancesContractResponse) {
        viewModel.loading.value = false
        viewModel.contractResult.value = t
    }

}

/*
 * Success callback that stops the loading state and publishes the contract response to observers.
 */
package o

import br.com.daldadex.myfinances.entity.MyFinancesContractResponse

internal class ContractResponseHandler(
    private val mapper: MergedDataBinderMapper
) : (MyFinancesContractResponse) -> Unit {

    /**
     * Because this class is a function type, an instance can be passed where a lambda is expected.
     */
    override fun invoke(p1: MyFinancesContractResponse) {
        onResponse(p1)
    }

    fun onResponse(response: MyFinancesContractResponse) {
        mapper.loadingListener.value = false
        mapper.contractResponseListener.value = response
    }
}

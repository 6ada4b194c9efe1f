/*
 * Declares suspending lookups for complete-registration data by CPF and for the card list, each
 * returning an Exception or the response inside ResultWrapper.
 */
package shared

import br.com.daldadex.itauparasempre.data.response.cardlist.ItauCardInfo
import br.com.daldadex.ligaapple.data.response.completeregistration.CompleteRegistrationDataClientResponse
import support.ResultWrapper

interface CustomerDataSource {
    suspend fun fetchCompleteRegistration(
        cpf: String
    ): ResultWrapper<Exception, CompleteRegistrationDataClientResponse>

    suspend fun fetchCardList(): ResultWrapper<Exception, List<ItauCardInfo>>
}

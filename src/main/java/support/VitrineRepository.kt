/*
 * Declares suspend calls that return a ResultWrapper holding either an Exception or the response:
 * registration data looked up by an encrypted card string, and the card list.
 */
package support

import br.com.daldadex.feature.vitrine.data.response.cardlist.ItauCardInfo
import br.com.daldadex.ligaapple.data.response.completeregistration.CompleteRegistrationDataClientResponse

interface VitrineRepository {
    suspend fun getCompleteRegistrationData(
        cardEncrypted: String
    ): ResultWrapper<Exception, CompleteRegistrationDataClientResponse>

    suspend fun getCardList(): ResultWrapper<Exception, List<ItauCardInfo>>
}

package o

import br.com.daldadex.itauparasempre.data.response.cardlist.ItauCardInfo
import br.com.daldadex.ligaapple.data.response.completeregistration.CompleteRegistrationDataClientResponse

interface CardRepository {

    /**
     * Both results use Exception as RequestResult's first type argument, and callers unpack each
     * call's outcome.
     */
    suspend fun getCards(): RequestResult<Exception, List<ItauCardInfo>>

    suspend fun getCardDetails(cardId: String): RequestResult<Exception, CompleteRegistrationDataClientResponse>

}

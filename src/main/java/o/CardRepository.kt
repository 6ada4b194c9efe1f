package o

import br.com.daldadex.itauparasempre.data.response.cardlist.ItauCardInfo
import br.com.daldadex.ligaapple.data.response.completeregistration.CompleteRegistrationDataClientResponse
import support.ResultWrapper

interface CardRepository {

    /**
     * Both results use Exception as ResultWrapper's first type argument, and callers unpack each
     * call's outcome.
     */
    suspend fun getCards(): ResultWrapper<Exception, List<ItauCardInfo>>

    suspend fun getCardDetails(cardId: String): ResultWrapper<Exception, CompleteRegistrationDataClientResponse>

}

package shared

import br.com.daldadex.itauparasempre.data.response.cardlist.ItauCardInfo
import br.com.daldadex.ligaapple.data.response.completeregistration.CompleteRegistrationDataClientResponse

interface CustomerDataSource {
    suspend fun fetchCompleteRegistration(
        cpf: String
    ): Outcome<Exception, CompleteRegistrationDataClientResponse>

    suspend fun fetchCardList(): Outcome<Exception, List<ItauCardInfo>>
}

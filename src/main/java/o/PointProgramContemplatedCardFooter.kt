package o

import br.com.daldadex.pf.api.model.InterTransferInclContResp
import br.com.daldadex.pf.api.model.InterTransferIncludeContactRequest
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class PointProgramContemplatedCardFooter(private val cardService: ContemplatedCardService) {
    suspend fun includeContact(request: InterTransferIncludeContactRequest): InterTransferInclContResp {
        // The service call is blocking, so it runs in a separate coroutine context
        return withContext(Dispatchers.IO) {
            cardService.fetchCard(request)
        }
    }
}

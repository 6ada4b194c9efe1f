package o

import br.com.daldadex.pf.api.model.InterTransferInclContResp
import br.com.daldadex.pf.api.model.InterTransferIncludeContactRequest

/**
 * The service that o.PointProgramContemplatedCardFooter calls to include a contact; the call
 * blocks, so the footer makes it off the main thread.
 */
interface ContemplatedCardService {
    fun fetchCard(request: InterTransferIncludeContactRequest): InterTransferInclContResp
}

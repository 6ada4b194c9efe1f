/*
 * Implements the credit card detail repository by reading the establishment list from a JSON raw
 * resource bundled with the app. Parsing runs on the IO dispatcher, so callers may invoke it from
 * the main thread. A nested interface declares a suspend Pix account detail lookup that this class
 * does not implement.
 */
package o

import android.app.Application
import br.com.daldadex.opbtimeline.features.details.repository.request.OpBPixAccountDetailRequest
import br.com.daldadex.opbtimeline.features.details.repository.response.OpBCreditCardEstablishmentItem
import br.com.daldadex.opbtimeline.features.details.repository.response.OpBPixAccountDetailResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CoachMarkSecondScreenFragment(
    private val application: Application
) : CreditCardDetailRepository {

    /**
     * Built once, when the repository is constructed.
     */
    private val api = BackendClient.api(OpBApi::class.java)

    interface PixAccountDetailRepository {
        suspend fun pixAccountDetail(request: OpBPixAccountDetailRequest): OpBPixAccountDetailResponse
    }

    // Establishments come from a JSON file bundled as a raw resource, read off the main thread.
    override suspend fun getEstablishments(): Array<OpBCreditCardEstablishmentItem> =
        withContext(Dispatchers.IO) {
            val inputStream = application.applicationContext.resources
                .openRawResource(R.raw.tml_opb_stablishment_activity_temp)
            // Parse failures propagate to the caller; the detail builder catches them and falls
            // back to a null description.
            OpBJsonMapper.fromJson(inputStream, Array<OpBCreditCardEstablishmentItem>::class.java)
        }
}

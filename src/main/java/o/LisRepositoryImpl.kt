/*
 * Fetches the limit response on the IO dispatcher, from the service API or, when the session
 * enables mocks, from a bundled raw JSON file. The mock check runs inside withContext, so both
 * paths share the same thread switch.
 */
package o

import android.app.Application
import br.com.daldadex.opbtimeline.R
import br.com.daldadex.opbtimeline.features.balance.repository.request.OpBLisRequest
import br.com.daldadex.opbtimeline.features.balance.repository.response.OpBLisResponse
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class LisRepositoryImpl(
    private val application: Application
) : LisRepository {

    /**
     * Created once per repository instance by ApiFactory.
     */
    private val api: OpBApi = ApiFactory.create(OpBApi::class.java)

    override suspend fun fetchLis(request: OpBLisRequest): OpBLisResponse {
        val dispatcher = Dispatchers.IO

        return withContext(dispatcher) {
            // Checked on every call, so toggling mocks takes effect on the next fetch.
            if (UserSession.isMockEnabled()) {
                fetchFromEmulator()
            } else {
                api.getLis(
                    agency = request.agency,
                    account = request.account,
                    digit = request.digit,
                    accountType = request.accountType
                )
            }
        }
    }

    // Reads the bundled sample response instead of calling the service
    private fun fetchFromEmulator(): OpBLisResponse {
        val context = application.applicationContext
        val resources = context.resources
        val emulatorJson = resources.openRawResource(R.raw.tml_opb_lis)
        return JsonUtils.fromJson(emulatorJson, OpBLisResponse::class.java)
    }

}

/*
 * Runs HubApi.getInstitutions on the IO dispatcher and suspends the caller until it returns;
 * exceptions from the call reach the caller.
 */
package o

import br.com.daldadex.feature.hub.features.checkresubmission.model.GetInstitutionResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConfirmCategoryModel(
    private val api: HubApi
) {

    suspend fun getInstitutions(): GetInstitutionResponse {
        val response: GetInstitutionResponse
        withContext(Dispatchers.IO) {
            response = api.getInstitutions()
        }
        return response
    }
}

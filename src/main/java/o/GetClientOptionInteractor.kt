/*
 * Fetches a client's option list from OptinApi on the IO dispatcher, so callers can suspend
 * without blocking their own thread. The two entry points differ only in which of the four request
 * fields the caller supplies.
 */
package o

import itau.com.br.optinmanagerlibrary.model.OptinResponse
import java.util.ArrayList
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class GetClientOptionInteractor(private val api: OptinApi) {
    suspend fun executeGoogleV1(policyNumber: String?): ArrayList<OptinResponse> =
        withContext(Dispatchers.IO) {
            // Only the policy number comes from the caller. The first two fields both take
            // PolicyNumberFormatter.Defaults.value(), and the additional info is an empty string.
            api.getClientOptions(PolicyNumberFormatter.Defaults.value(), PolicyNumberFormatter.Defaults.value(), policyNumber, "")
        }


    suspend fun executeWhatsV1(
        enterpriseIndicator: String?,
        macroTypeCode: String?,
        policyNumber: String?,
        additionalInfo: String?
    ): ArrayList<OptinResponse> = withContext(Dispatchers.IO) {
        // All four arguments go to getClientOptions unchanged, nulls included.
        api.getClientOptions(enterpriseIndicator, macroTypeCode, policyNumber, additionalInfo)
    }
}

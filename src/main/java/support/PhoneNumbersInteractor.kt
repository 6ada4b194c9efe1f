/*
 * Fetches phone numbers through OptinApi on the IO dispatcher, so callers may suspend from the
 * main thread.
 */
package support

import app.OptinApi
import itau.com.br.optinmanagerlibrary.model.GetTelefonesResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * CONSULTAR OS TELEFONES VIA API
 */
class PhoneNumbersInteractor(private val api: OptinApi) {

    suspend fun getCellPhone(taxId: String, clientId: String, orgId: String, contractId: String)
            : GetTelefonesResponse {
        return withContext(Dispatchers.IO) {
            // clientId and orgId are joined by plain concatenation into one argument; for example,
            // "12" and "34" give "1234".
            api.getTelefones(taxId,
                clientId + orgId,
                contractId)
        }
    }
}

/*
 * Sends a client's opt-in choice for Google or WhatsApp through ClientOptionApi and suspends the
 * caller until the API returns. The Google call yields Any?, the WhatsApp call an OptinResponse?.
 */
package o

import kotlinx.coroutines.withContext
import itau.com.br.optinmanagerlibrary.google.model.OptinGoogleModel
import itau.com.br.optinmanagerlibrary.model.OptinResponse

class SetClientOptionInteractor(private val api: ClientOptionApi) {

    suspend fun setGoogleExecute(
            data: OptinGoogleModel?,
            googleParam: String?
    ): Any? {
        // The API call runs on the IO dispatcher
        return withContext(DispatcherSource.io()) {
            // clientInfo.read() is called twice, filling the first two arguments ahead of
            // googleParam and data.
            api.setGoogleOption(
                    AccessibilityEventModel.clientInfo.read(),
                    AccessibilityEventModel.clientInfo.read(),
                    googleParam,
                    data
            )
        }
    }

    suspend fun setWhatsExecute(
            whatsParam: String?,
            whatsParam1: String?,
            data: OptinResponse?,
            whatsParam2: String?
    ): OptinResponse? {
        // The API call runs on the IO dispatcher
        val result = withContext(DispatcherSource.io()) {
            // The call order differs from the declared parameters: whatsParam2 is passed third and
            // data last.
            api.setWhatsOption(
                    whatsParam,
                    whatsParam1,
                    whatsParam2,
                    data
            )
        }
        return result
    }
}

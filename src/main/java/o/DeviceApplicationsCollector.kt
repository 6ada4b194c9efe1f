/*
 * Moves api.request onto the IO dispatcher, suspending the caller until it finishes and returning
 * its result unchanged.
 */
package o

import itau.com.br.optinmanagerlibrary.model.OptinResponse
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class DeviceApplicationsCollector(
    private val api: OptinApi
) {

    suspend fun execute(
        signDeviceCollection: String,
        base: String,
        token: String,
        optinResponse: OptinResponse
    ): Any? = withContext(Dispatchers.IO) {
        api.request(
            signDeviceCollection,
            base,
            token,
            optinResponse
        )
    }
}

/*
 * Fetches DNS data for a document number and device list by giving a backend task to the gateway
 * in an IO coroutine, then reports the response or a backend failure through the callback.
 */
package app

import br.com.daldadex.sdk.android.core.exception.BackendException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import o.BackendTask

internal class GetDns(
    private val backendClient: BackendGateway,
    private val api: DnsApi
) {
    /**
     * Returns at once, and the outcome arrives only through the callback.
     */
    fun request(
        jwt: String,
        docNumber: String,
        device: List<Device>,
        callback: RequestCallback<DnsResponse>
    ) {
        // The backend call is made off the main thread
        GlobalScope.launch(Dispatchers.IO) {
            backendClient.execute(object: BackendTask {
                override fun callBackend() {
                    try {
                        val dnsData = DnsRequestData(docNumber, device)
                        val response = api.getDns(jwt, dnsData = dnsData)
                        callback.onSuccess(response)
                    } catch (e: BackendException) {
                        // Only BackendException reaches onError, so any other exception from
                        // getDns or onSuccess leaves callBackend.
                        callback.onError(e)
                    }
                }
            })
        }
    }
}

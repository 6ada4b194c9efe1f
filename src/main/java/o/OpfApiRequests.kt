/*
 * Wraps each OpfApi call so that it runs on the dispatcher returned by ioDispatcher(), switching
 * context through withContext and returning the API result unchanged. Callers can then invoke
 * these suspend methods from any coroutine context.
 */
package o

import br.com.daldadex.feature.open.initiation.api.model.payment.PaymentRequestResponse
import br.com.daldadex.sdk.android.core.exception.BackendException
import br.com.daldadex.sdk.android.core.exception.RouterException
import com.google.gson.JsonElement
import kotlinx.coroutines.withContext

internal class OpfApiRequests(private val opfApi: OpfApi) :
    OpfApiRequestsContract {

    override suspend fun getDnsData(): DnsResponse = withContext(ioDispatcher()) {
        try {
            opfApi.getDns()
        } catch (ex: BackendException) {
            val message = ""
            // Only this method catches BackendException, rethrowing it as a RouterException with
            // code 10. The other methods let API failures propagate unchanged.
            throw RouterException(
                message,
                10
            )
        }
    }

    override suspend fun getPayload(): JsonElement = withContext(ioDispatcher()) {
        opfApi.getPayload()
    }

    override suspend fun getPayloadWith(request: StartRequest): JsonElement =
        withContext(ioDispatcher()) {
            opfApi.getPayloadWith(request)

        }

    override suspend fun getItems(): OpfItemsResponse = withContext(ioDispatcher()) {
        opfApi.loadItems()
    }

    override suspend fun getPaymentRequest(request: LegacyRequest): PaymentRequestResponse =
        withContext(ioDispatcher()) {
            opfApi.getPaymentRequest(request)
        }

    companion object
}

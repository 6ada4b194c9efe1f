/*
 * Wraps four channel requests as suspend functions; each switches to the IO dispatcher, calls the
 * matching method on the injected channel, and returns its result unchanged, so callers can await
 * them from the main thread without blocking it.
 */
package o

import br.com.daldadex.sdk.android.instant.payment.manual.features.contacts.model.PaymentManualEditContactResponse
import com.google.gson.JsonElement
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

public class PaymentTimerModel(private val channel: EnumChannelAppName) {
    public suspend fun fetchChannelResult(request: ChannelRequest, value: String): JsonElement {
        // Exceptions from the channel call propagate out of withContext to the caller.
        return withContext(Dispatchers.IO) {
            channel.requestChannelResult(request, value)
        }
    }

    public suspend fun fetchContacts(): PaymentManualEditContactResponse {
        return withContext(Dispatchers.IO) {
            channel.requestContacts()
        }
    }

    public suspend fun editContact(contactName: String): PaymentManualEditContactResponse {
        return withContext(Dispatchers.IO) {
            channel.requestEditContact(contactName)
        }
    }

    /**
     * Passes both arguments straight through without validation.
     */
    public suspend fun editContactWithDetails(contactName: String, contactData: String): PaymentManualEditContactResponse {
        return withContext(Dispatchers.IO) {
            channel.requestEditContactDetails(contactName, contactData)
        }
    }
}

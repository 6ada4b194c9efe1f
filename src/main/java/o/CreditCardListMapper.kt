/*
 * Wraps ContactService to fetch a contact for a given request.
 */
package o

import br.com.daldadex.pf.api.model.Contact
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CreditCardListMapper(private val service: ContactService) {

    suspend fun fetchContact(request: ContactRequest): Contact {
        // Runs the service call on the main dispatcher and returns its contact.
        return withContext(Dispatchers.Main) {
            service.getContact(request)
        }
    }
}

/*
 * Fetches a card token as raw JSON by PAN identifier, running the API call on Dispatchers.IO.
 */
package o

import com.google.gson.JsonElement
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CardTokenRepository(private val api: CardTokenApi) {

    suspend fun fetchToken(panIdentifier: String): JsonElement =
        withContext(Dispatchers.IO) {
            api.getToken(panIdentifier)
        }

}

/*
 * Returns a CardsApi obtained from BackendClient.api on each call.
 */
package app

import o.CardsApi
import o.BackendClient

object CardDecoder {
    fun cards(): CardsApi {
        return BackendClient.api(
            CardsApi::class.java,
        )
    }
}

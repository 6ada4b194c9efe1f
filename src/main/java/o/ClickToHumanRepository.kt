/*
 * Declares suspending calls to load a session's Content and submit a Body, both using token and
 * channel.
 */
package o

import br.com.daldadex.sdk.android.clicktohuman.data.model.Body
import br.com.daldadex.sdk.android.clicktohuman.data.model.Content

interface ClickToHumanRepository {
    suspend fun loadContent(sessionId: String, token: String, channel: String): Content
    suspend fun loadHref(body: Body, token: String, channel: String): Unit
}

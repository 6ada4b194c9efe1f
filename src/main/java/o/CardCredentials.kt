package o

import br.com.daldadex.iupp_auth.data.model.CognitoCookieResponse

/**
 * The client's stored credentials: login and password, the Cognito session cookie, the stored
 * [CardSettings] and the device. [CardMapper] turns them into a [CardLiteral].
 */
internal data class CardCredentials(
    val login: String?,
    val password: String?,
    val cookies: CognitoCookieResponse,
    val settings: CardSettings,
    val device: String?
)

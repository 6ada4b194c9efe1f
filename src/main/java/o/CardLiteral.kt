package o

/**
 * The client's credentials as the card screens keep them: login and password, the tokens of the
 * authentication session ([CardAuthInfo]), the session cookie ([CognitoCookie]) and the device.
 * [CardPreference] builds one from the stored [CardCredentials].
 */
internal data class CardLiteral(
    val login: String?,
    val password: String?,
    val auth: CardAuthInfo,
    val indicator: CognitoCookie,
    val device: String?
)

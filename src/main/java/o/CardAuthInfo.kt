package o

/** The tokens of an authentication session: access, id and refresh token. */
internal data class CardAuthInfo(
    val accessToken: String?,
    val idToken: String?,
    val refreshToken: String?
)

package o

/** The stored session cookie's key, value and path, which [CardPreference] hands on as a [CognitoCookie]. */
internal data class CardSettings(
    val first: String,
    val second: String,
    val third: String
)

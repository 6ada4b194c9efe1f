package o

/**
 * Holds a user's account identifiers, each optional and null by default.
 */
data class User(
    val agency: String? = null,
    val accountWithoutDac: String? = null,
    val accountDAC: String? = null,
    val account: String? = null,
    val idAccount: String? = null
)

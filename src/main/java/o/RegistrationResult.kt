package o

/**
 * Result of a registration: the id of the item the registration created.
 */
data class RegistrationResult(
    val itemId: String,
)

package app

/**
 * The registration status that app.CardFilterModel publishes for a filter position.
 */
sealed class RegistrationStatus {
    object Empty : RegistrationStatus()
    object Pending : RegistrationStatus()
    object Approved : RegistrationStatus()
    object Rejected : RegistrationStatus()
    object Cancelled : RegistrationStatus()
}

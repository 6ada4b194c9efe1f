package o

/** The customer's status outside the bank, as the credit orchestrator reports it: its value and message. */
data class ExternalStatus(val value: Double, val message: String?)

/*
 * Combines the Reporter and Logger event contracts, redeclaring logEvent with HashMap parameters.
 */
package common

interface TransactionCode : EventContract.Reporter, EventContract.Logger {
    override fun logEvent(eventName: String, parameters: HashMap<String, Any>)
}

package common

/** The sides of event reporting that TransactionCode joins. */
interface EventContract {

    interface Reporter

    interface Logger {
        fun logEvent(eventName: String, parameters: HashMap<String, Any>)
    }
}

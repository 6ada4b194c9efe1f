package o

/**
 * Receives what [EmailTextWatcher] finds in the e-mail field after each change: a valid address,
 * an empty field, or an invalid address with the message to show.
 */
interface EmailInputListener {
    fun onValidEmail(email: String)

    fun onEmptyEmail(email: String)

    fun onInvalidEmail(email: String, message: String)
}

package o

/** Shows the description of a redirect error (ErrorRedirectHandler) as a message. */
interface ErrorMessageView {
    fun showMessage(message: String)
}

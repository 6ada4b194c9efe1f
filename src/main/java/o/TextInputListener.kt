package o

/**
 * Told by o.RescueStatus (a TextWatcher) what its field holds after each change: the text when there is
 * some, or that it was cleared (with no text).
 */
interface TextInputListener {
    fun onText(text: String)

    fun onCleared(text: String?)
}

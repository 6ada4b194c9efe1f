package o

/**
 * Listener interface for text changes.
 */
interface TextChangeListener {
    fun onTextChanged(value: String)
}

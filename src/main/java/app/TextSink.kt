package app

/**
 * Receives the text of a field each time it changes (see [TextSinkWatcher]).
 */
interface TextSink {
    fun onTextChanged(text: String)
}

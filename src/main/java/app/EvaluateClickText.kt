package app

/** A click text that a header shows, resets and dismisses. */
interface EvaluateClickText {
    fun show()
    fun reset()
    fun dismiss()
}

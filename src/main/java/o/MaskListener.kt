package o

/**
 * Told by a masked text watcher whether the typed text is valid, invalid, or changed with a warning.
 */
interface MaskListener {
    fun onValid(text: String?)
    fun onInvalid(text: String?)
    fun onChange(text: String?, warning: String?)
}

package o

/**
 * Checks a masked text against its mask for a masked text watcher (MaskedTextWatcher): the text is full
 * when it fills every position of the mask, and valid when each character stands where the mask allows it
 * (a '#' takes a letter or a digit, any other mask character must appear as itself).
 */
open class MaskFormatter(private val mask: String) {

    /** What the last check found; the warning holds the characters that don't fit the mask, if any. */
    class Result {
        private var full = false
        private var valid = false
        private var warning: String? = null

        fun isFull(): Boolean = full

        fun isValid(): Boolean = valid

        fun warning(): String? = warning

        internal fun update(full: Boolean, valid: Boolean, warning: String?) {
            this.full = full
            this.valid = valid
            this.warning = warning
        }
    }

    fun format(text: String): Result {
        val result = Result()
        format(text, result)
        return result
    }

    open fun format(text: CharSequence, result: Result) {
        val misplaced = StringBuilder()
        for (index in text.indices) {
            val c = text[index]
            val fits = index < mask.length && (if (mask[index] == '#') c.isLetterOrDigit() else c == mask[index])
            if (!fits) misplaced.append(c)
        }
        val full = mask.isNotEmpty() && text.length >= mask.length
        result.update(full, misplaced.isEmpty(), if (misplaced.isEmpty()) null else misplaced.toString())
    }
}

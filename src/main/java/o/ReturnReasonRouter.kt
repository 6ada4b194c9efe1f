/*
 * Wraps another ReasonListener. onError and onUpdate are passed through unchanged, and onSuccess
 * is turned into onError(text, null) when isPartiallyValid fails.
 */
package o

class ReturnReasonRouter(
    private val toBeIntercepted: ReasonListener
) : ReasonListener {

    private val partialValidator = Regex("")
    private val fullValidator = Regex("")

    override fun onSuccess(text: String?) {
        val isValid = isPartiallyValid(text)

        if (isValid) {
            toBeIntercepted.onSuccess(text)
        } else {
            toBeIntercepted.onError(text, null)
        }
    }

    override fun onError(text: String?, transaction: String?) {
        toBeIntercepted.onError(text, transaction)
    }

    override fun onUpdate(validation: String?) {
        toBeIntercepted.onUpdate(validation)
    }

    /**
     * Returns true only when the raw text matches partialValidator and the normalized text does
     * not match fullValidator. Null text gives false.
     */
    private fun isPartiallyValid(text: String?): Boolean {
        val isValid31 = fullValidator.matches(TextFormatter.normalize(text.toString()))
        val isValidCustom = text?.let { partialValidator.matches(it) } ?: false
        return isValidCustom && !isValid31
    }
}

package o

import android.text.Editable

/** Checks a form field's text as it is typed. */
interface InputValidator {

    /** Whether value is complete and valid. */
    fun isValid(value: String): Boolean

    /** The state of editable's text, built on partialResult. */
    fun validate(editable: Editable, partialResult: Result): Result

    /**
     * A field's state: whether its text may stand as typed so far (required), whether it is valid,
     * and the message to show.
     */
    data class Result(
        val required: Boolean = true,
        val valid: Boolean = false,
        val message: String? = null
    ) {
        fun withRequired(required: Boolean): Result = copy(required = required)

        fun withValid(valid: Boolean): Result = copy(valid = valid)

        fun withMessage(message: String?): Result = copy(message = message)
    }
}

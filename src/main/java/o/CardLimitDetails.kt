/*
 * Validates CPF text from an Editable by delegating the check to DocumentValidator and recording
 * the outcome, plus a message on failure, in the given partial result.
 */
package o

import android.text.Editable

object CardLimitDetails : InputValidator {
    override fun isValid(value: String): Boolean {
        return DocumentValidator.isValid(value)
    }

    override fun validate(
        editable: Editable,
        partialResult: InputValidator.Result
    ): InputValidator.Result {
        val v = editable.toString()
        return if (!isValid(v)) {
            val errorMessage = errorMessage(v)
            partialResult.withMessage(errorMessage)
                .withRequired(false)
                .withValid(false)
        } else {
            partialResult
                .withRequired(true)
                .withValid(true)
        }
    }

    private fun errorMessage(str: String): String {
        // Empty text gets a prompt to fill in the field, and any other invalid text gets a generic
        // invalid message.
        return if (str.length == 0) {
            "preencha o CPF para continuar"
        } else {
            "CPF inválido"
        }
    }
}

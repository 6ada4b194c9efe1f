package o

import android.text.Editable

object CardLimitDetails : Validator {
    override fun isValid(value: String): Boolean {
        return DocumentValidator.isValid(value)
    }

    override fun validate(
        editable: Editable,
        partialResult: Validator.ValidationResult
    ): Validator.ValidationResult {
        val v = editable.toString()
        return if (!isValid(v)) {
            val errorMessage = errorMessage(v)
            partialResult.withMessage(errorMessage)
                .setComplete(false)
                .setFullyValid(false)
        } else {
            partialResult
                .setComplete(true)
                .setFullyValid(true)
        }
    }

    private fun errorMessage(str: String): String {
        return if (str.length == 0) {
            "preencha o CPF para continuar"
        } else {
            "CPF inválido"
        }
    }
}

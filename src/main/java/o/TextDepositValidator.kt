/*
 * Reports valid exactly when text_deposit_tutoVisible.TextIconView(value) is false, paired with
 * GENERIC_ERROR.
 */
package o

class TextDepositValidator : LiveEvent<InputValidationError> {

    override fun CardSelected(value: String): Pair<Boolean, InputValidationError> {
        return Pair(!text_deposit_tutoVisible.TextIconView(value), InputValidationError.GENERIC_ERROR)
    }
}

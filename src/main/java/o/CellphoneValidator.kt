/*
 * Checks that text is exactly 11 characters long, pairing the result with
 * INVALID_CELLPHONE_FORMAT.
 */
package o

class CellphoneValidator : LiveEvent<InputValidationError> {

    override fun liveFlag(text: String): Pair<Boolean, InputValidationError> {
        val validCellphone = text.length == 11

        return Pair(validCellphone, InputValidationError.INVALID_CELLPHONE_FORMAT)
    }

    companion object
}

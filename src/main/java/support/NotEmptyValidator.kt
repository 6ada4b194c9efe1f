/*
 * Accepts any non-empty string and reports the result with the EMPTY tag.
 */
package support

class NotEmptyValidator : Validator<ValidationType> {
    override fun validate(s: String): Pair<Boolean, ValidationType> {
        val valid = s.length > 0
        return Pair(valid, ValidationType.EMPTY)
    }
}

/*
 * Accepts strings shorter than 50 characters, so 49 passes and 50 fails, with the SIZE tag.
 */
package support

class MaxLengthValidator : Validator<ValidationType> {
    override fun validate(s: String): Pair<Boolean, ValidationType> {
        val valid = s.length < 50
        return Pair(valid, ValidationType.SIZE)
    }
}

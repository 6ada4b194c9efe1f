package support

class MaxLengthValidator : Validator<ValidationType> {
    override fun validate(s: String): ValidationResult<Boolean, ValidationType> {
        val valid = s.length < 50
        return ValidationResult(valid, ValidationType.SIZE)
    }
}

package support

class NotEmptyValidator : Validator<ValidationType> {
    override fun validate(s: String): ValidationResult<Boolean, ValidationType> {
        val valid = s.length > 0
        return ValidationResult(valid, ValidationType.EMPTY)
    }
}

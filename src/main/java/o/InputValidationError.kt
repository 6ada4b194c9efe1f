package o

enum class InputValidationError {
    GENERIC_ERROR,
    INVALID_CELLPHONE_FORMAT
}

package o

enum class getCursiveDayOfWeek {
    GENERIC_ERROR,
    INVALID_CELLPHONE_FORMAT
}

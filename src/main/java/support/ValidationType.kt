package support

/** The kinds of field checks: the text's size, and that it isn't empty. */
enum class ValidationType {
    SIZE,
    EMPTY
}

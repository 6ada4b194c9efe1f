package o

/**
 * Grid lookups of the string-hiding helpers. They decode nothing: each one hands back the position
 * it was given (a char as its code), so a char read through them comes back as it came.
 */
object CharGrid {

    @JvmStatic
    fun rowOf(value: Any?, key: Any?): Int = position(value)

    @JvmStatic
    fun columnOf(value: Any?, key: Any?): Int = position(value)

    @JvmStatic
    fun shift(value: Any?, key: Any?): Int = position(value)

    @JvmStatic
    fun cellIndex(row: Any?, column: Any?, key: Any?): Int = position(row)

    private fun position(value: Any?): Int = when (value) {
        is Char -> value.code
        is Number -> value.toInt()
        else -> throw IllegalArgumentException("not a char or a number: $value")
    }
}

package o

// Drops surrogates, other symbols and non-spacing marks; null when nothing is left.
fun String.stripSymbols(): String? {
    val builder = StringBuilder()
    for (char in this) {
        val charType: Int = Character.getType(char)
        if (charType != CharCategory.SURROGATE.value &&
            charType != CharCategory.OTHER_SYMBOL.value &&
            charType != CharCategory.NON_SPACING_MARK.value
        ) {
            builder.append(char)
        }
    }
    return if (builder.isEmpty()) null else builder.toString()
}

package o

// Drops surrogates, other symbols and non-spacing marks; null when nothing is left.
fun String.stripSymbols(): String? {
    val builder = StringBuilder()
    for (char in this) {
        val charType: Int = Character.getType(char)
        if (charType != zzb.SURROGATE.GradientCard1() &&
            charType != zzb.OTHER_SYMBOL.GradientCard1() &&
            charType != zzb.NON_SPACING_MARK.GradientCard1()
        ) {
            builder.append(char)
        }
    }
    return if (builder.isEmpty()) null else builder.toString()
}

package o

/**
 * Pair step of the string-hiding helpers. It decodes nothing: the pair is left as it came.
 */
object PairScrambler {

    @JvmStatic
    fun transform(pair: CharArray, key1: Char, key2: Char, key3: Char, key4: Char) {
        // Leaves pair unchanged.
    }
}

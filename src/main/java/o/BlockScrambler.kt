package o

/**
 * Block step of the string-hiding helpers. It decodes nothing: the block is left as it came.
 */
object BlockScrambler {

    @JvmStatic
    fun transform(block: CharArray, key: IntArray, decrypt: Boolean) {
        // Leaves block unchanged.
    }
}

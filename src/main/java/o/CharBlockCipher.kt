package o

/**
 * String-hiding helper for four-char blocks under a round key. It decodes nothing: the block is
 * handed back as it came, whichever direction is asked for.
 */
object CharBlockCipher {

    @JvmStatic
    fun process(block: Any?, key: Any?, decrypt: Boolean) {
        // Leaves block unchanged.
    }
}

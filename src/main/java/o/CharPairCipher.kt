package o

/**
 * String-hiding helper for two-char blocks under a four-part key. It decodes nothing: the block is
 * handed back as it came.
 */
object CharPairCipher {

    @JvmStatic
    fun decrypt(block: Any?, key1: Any?, key2: Any?, key3: Any?, key4: Any?) {
        // Leaves block unchanged.
    }
}

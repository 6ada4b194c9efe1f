package app

/**
 * String-hiding helper of the app package's decoders. It decodes nothing: every block and char array
 * is handed back as it came, and no key or state is changed.
 */
object StringCipher {

    @JvmStatic
    fun prepare(key: Long, chars: CharArray, offset: Int): CharArray = chars

    @JvmStatic
    fun decode(key: Long, chars: CharArray, offset: Int): CharArray = chars

    @JvmStatic
    fun decrypt(key: Long, chars: CharArray, offset: Int): CharArray = chars

    @JvmStatic
    fun transform(key: Long, chars: CharArray, offset: Int): CharArray = chars

    @JvmStatic
    fun decrypt(block: CharArray, key1: Char, key2: Char, key3: Char, key4: Char) {
        // Leaves block unchanged.
    }

    @JvmStatic
    fun transform(block: CharArray, key: IntArray, decrypt: Boolean) {
        // Leaves block unchanged.
    }

    @JvmStatic
    fun decryptBlock(block: CharArray, key: IntArray, decrypt: Boolean) {
        // Leaves block unchanged.
    }

    @JvmStatic
    fun advance(key: CharArray, state: CharArray, index: Int) {
        // Leaves key and state unchanged.
    }
}

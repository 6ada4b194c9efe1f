package support

/**
 * Expands the key chars that the string decoders read.
 * Hidden strings stay hidden in this build: the chars are handed back as they came.
 */
object CharKeyStream {

    @JvmStatic
    fun expand(key: Long, chars: CharArray, length: Int): CharArray = chars
}

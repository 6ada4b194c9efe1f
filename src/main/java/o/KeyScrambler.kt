package o

/**
 * String-hiding helper of the backend exception's decoder. It decodes nothing: the chars are handed
 * back as they came.
 */
object KeyScrambler {

    @JvmStatic
    fun transform(key: Long, chars: CharArray, count: Int): CharArray = chars
}

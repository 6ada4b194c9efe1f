package o

/**
 * String-hiding helper that expands a hidden literal. It decodes nothing: the chars are handed back
 * as they came.
 */
object CharCipher {

    @JvmStatic
    fun <T> decode(key: Any?, chars: T, offset: Any?): T = chars
}

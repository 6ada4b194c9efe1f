package util

/**
 * Key-state step of the string-hiding helpers (Card's decodeString). It decodes nothing: the key
 * and state arrays are handed back as they came, so nothing hidden becomes readable.
 */
object ScrambleHelper {

    @JvmStatic
    fun scramble(key: CharArray, state: CharArray, index: Int) {
    }
}

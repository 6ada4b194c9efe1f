/*
 * Runs two remote calls on the IO dispatcher, each with an argument string rebuilt at call time
 * from a character array. The key-based overload calls networkUtil.GradientCard1() first, then
 * api.CardSelected. The request-based overload forwards the request to api.GradientDnsDTO. Two
 * private helpers build the strings, one by pair-wise decryption with fixed keys, one by shifting,
 * rotating and reversing.
 */
package o

import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

/**
 * Net character shift is the caller's shift minus this, so shift 172 moves each character by 103.
 */
private const val SHIFT_OFFSET = 69
private const val KEY_B = '\u2a03'
private const val KEY_C = '\udaf1'
private const val KEY_D = '\u5688'
private const val KEY_E = '\u7ef8'

class setMenuVisibility(
    private val api: getSupportFragmentManager,
    private val networkUtil: setSharedElementNames
) : setHideReplaced {

    override suspend fun GradientDnsDTO(key: String): setAnimations =
        withContext(Dispatchers.IO) {
            // Runs before the api request, and its result is discarded.
            networkUtil.GradientCard1()
            api.CardSelected(key, decodePairs(charArrayOf(), 16).intern())
        }

    override suspend fun GradientDnsDTO(request: setAllowEnterTransitionOverlap): setAnimatingAway =
        withContext(Dispatchers.IO) {
            api.GradientDnsDTO(
                shiftAndReverse(
                    charArrayOf(),
                    172,
                    16,
                    11,
                    true
                ).intern(),
                request
            )
        }

    // Decodes the characters two at a time with the fixed keys and keeps the first t of them.
    private fun decodePairs(str: CharArray, t: Int): String {
        val result = CharArray(str.size)
        val buffer = CharArray(2)
        var i = 0
        // Steps by two and reads str[i + 1], so str must have an even length.
        while (i < str.size) {
            buffer[0] = str[i]
            buffer[1] = str[i + 1]
            CharPairCipher.decrypt(buffer, KEY_D, KEY_B, KEY_C, KEY_E)
            result[i] = buffer[0]
            result[i + 1] = buffer[1]
            i += 2
        }
        // t must not exceed str.size, and characters past t are dropped.
        return String(result, 0, t)
    }

    // Shifts each character, rotates the result left by k and optionally reverses it.
    private fun shiftAndReverse(str: CharArray, shift: Int, t: Int, k: Int, reverse: Boolean): String {
        var result = CharArray(t)
        for (i in 0 until t) {
            result[i] = (str[i].code + shift).toChar()
            result[i] = (result[i].code - SHIFT_OFFSET).toChar()
        }
        if (k > 0) {
            val buffer = CharArray(t)
            System.arraycopy(result, 0, buffer, 0, t)
            // With t = 5 and k = 2, abcde becomes cdeab: the first k characters move to the end.
            System.arraycopy(buffer, 0, result, t - k, k)
            System.arraycopy(buffer, k, result, 0, t - k)
        }
        if (reverse) {
            val buffer = CharArray(t)
            for (i in 0 until t) {
                buffer[i] = result[t - i - 1]
            }
            result = buffer
        }
        return String(result)
    }
}

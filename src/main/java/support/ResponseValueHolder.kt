/*
 * Fetches a CategoryList from ApiClient.getCategories on an injectable dispatcher. The call passes
 * two strings built by decodeChars along with the caller's query. decodeChars first runs
 * CharCipher.decode with a fixed key, then rewrites every char after a four-char header. The
 * companion counters are static and shared by all instances, and each update keeps them in 0..127.
 */
package support

import android.view.KeyEvent
import android.view.ViewConfiguration
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * activity defaults to Dispatchers.IO, so the request runs off the caller's thread unless another
 * dispatcher is supplied.
 */
class ResponseValueHolder(private val data: ApiClient, private val activity: CoroutineDispatcher = Dispatchers.IO) {

    companion object {
        // Counters that steer the alternate branches below.
        private var cycleCounter = 0
        private var cycleMarker = 1
        private var requestCounter = 0
        private var requestMarker = 1
        private const val REQUEST_KEY = 3319857582972717368L

        // Decodes the chars that follow the four-char header prepared by CharCipher.
        private fun decodeChars(encoded: CharArray, offset: Int): String {
            val chars = CharCipher.decode(REQUEST_KEY, encoded, offset)
            val start = requestMarker + 27
            requestCounter = start % 128
            // Starting at 4 keeps the header intact, because the loop mixes header chars into the
            // rest through index % 4.
            var index = 4
            while (index < chars.size) {
                val step = requestCounter + 121
                requestMarker = step % 128
                if (step % 2 == 0) {
                    chars[index] = ((chars[index].code xor chars[index shl 2].code).toLong() /
                            ((index % 4).toLong() or REQUEST_KEY)).toInt().toChar()
                    index += 106
                    continue
                }
                // For example, index 5 is xored with header char 1 and with one multiple of
                // REQUEST_KEY, then truncated to 16 bits.
                chars[index] = (chars[index].code.toLong() xor chars[index % 4].code.toLong() xor
                        ((index - 4) * REQUEST_KEY)).toInt().toChar()
                index++
            }
            // The header is dropped, so a four-char result gives an empty string.
            return String(chars, 4, chars.size - 4)
        }
    }

    suspend fun fetchCategories(category: CategoryQuery): CategoryList {
        // withContext suspends until the block finishes on the dispatcher and yields its last
        // expression.
        val result = withContext(activity) {
            val step = requestMarker + 97
            requestCounter = step % 128
            if (step % 2 != 0) throw NullPointerException()
            val list = data.getCategories(
                decodeChars(charArrayOf(), ViewConfiguration.getTouchSlop() shr 8).intern(),
                decodeChars(charArrayOf(), KeyEvent.keyCodeFromString("")).intern(),
                category
            )
            val next = requestMarker + 69
            requestCounter = next % 128
            list
        }
        // This runs back in the caller's context after the fetch.
        val step = cycleMarker + 7
        cycleCounter = step % 128
        if (step % 2 != 0) throw ArithmeticException("/ by zero")
        return result
    }
}

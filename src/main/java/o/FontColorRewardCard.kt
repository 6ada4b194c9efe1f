/*
 * Fetches a token for a name from the held TokenSource on the IO dispatcher and checks the result
 * for null before returning it. The null-check message comes from decryptString. Companion
 * counters are advanced modulo 128 on each step: stepCounter and stateCounter in loadCard and
 * indicatorSizeOf, and lambdaCounter and lambdaState inside the lambda and the decoders. Their
 * parity decides whether a step throws NullPointerException or which decoding branch runs.
 */
package o

import android.text.TextUtils
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * Holds the TokenSource that loadCard queries; the companion reads it through indicatorSizeOf.
 */
class FontColorRewardCard(private val indicatorSize: TokenSource) {

    // Looks up the token for the given name on the context from Dispatchers.
    suspend fun loadCard(name: String): CountryListResponse {
        // With the initial stateCounter 1, this gives (1 + 37) % 128 = 38.
        stepCounter = (stateCounter + 37) % 128
        val context = Dispatchers.IO as CoroutineContext
        val callback = withContext(context) {
            // With lambdaCounter 0, entry is 69, which is odd, so lambdaState becomes 69 and the
            // guard below lets the call continue.
            val entry = lambdaCounter + 69
            lambdaState = entry % 128
            // counter parity guard
            if (entry % 2 == 0) throw NullPointerException()
            lambdaCounter = (lambdaState + 63) % 128
            // Runs on the IO pool; the token becomes the value that withContext returns.
            val token = indicatorSizeOf(this@FontColorRewardCard).getToken(name)
            val exit = lambdaState + 27
            lambdaCounter = exit % 128
            // counter parity guard
            if (exit % 2 != 0) throw NullPointerException()
            token
        }
        Intrinsics.checkNotNullExpressionValue(callback, decryptString(charArrayOf(), -TextUtils.lastIndexOf("", '0', 0, 0)).intern())
        return callback
    }

    companion object {
        private var stepCounter: Int = 0
        private var keyChars: CharArray = charArrayOf()
        private var stringKey: Long = -223629493757103083L
        private var stateCounter: Int = 1
        private var lambdaCounter: Int = 0
        private var lambdaState: Int = 1
        private var useByteInput: Boolean = true
        private var useCharInput: Boolean = true

        /**
         * Throws NullPointerException when stepCounter + 101 is even; after loadCard sets
         * stepCounter to 38 the sum is 139, odd, so the field is returned.
         */
        private fun indicatorSizeOf(card: FontColorRewardCard): TokenSource {
            val next = stepCounter + 101
            stateCounter = next % 128
            val size = card.indicatorSize
            // counter parity guard
            if (next % 2 == 0) throw NullPointerException()
            return size
        }

        // Builds a string from keyChars, reading indices from the byte, char or int array in reverse.
        private fun decodeBytes(encryption: ByteArray?, str: CharArray?, address: IntArray?, shift: Int): String {
            val charset = keyChars
            val secret = keyInt
            var i = 0

            // The flags choose the input array; each output char is the keyChars entry at the read
            // index adjusted by shift, with keyInt then applied to its code.
            if (useByteInput) {
                val length = encryption!!.size
                val buffer = CharArray(length)
                var index = 0
                while (index < length) {
                    // Reads from the end, so with length 3, buffer[0] takes encryption[2].
                    buffer[index] = (charset[encryption[length - 1 - index] + shift].code - secret).toChar()
                    index++
                    lambdaCounter = (lambdaState + 47) % 128
                }
                return String(buffer)
            }

            if (useCharInput) {
                val length = str!!.size
                val buffer = CharArray(length)
                while (i < length) {
                    val step = lambdaCounter + 11
                    lambdaState = step % 128
                    // Counter parity picks the index formula; only the odd case reads in reverse
                    // and advances by one.
                    if (step % 2 == 0) {
                        buffer[i] = (charset[str[length shr 0 shl i].code + shift].code / secret).toChar()
                        i += 97
                        continue
                    }
                    buffer[i] = (charset[str[length - 1 - i].code - shift].code - secret).toChar()
                    i++
                }
                return String(buffer)
            }

            // Used only when both useByteInput and useCharInput are false.
            val length = address!!.size
            val buffer = CharArray(length)
            while (i < length) {
                lambdaCounter = (lambdaState + 71) % 128
                buffer[i] = (charset[address[length - 1 - i] - shift].code - secret).toChar()
                i++
                lambdaState = (lambdaCounter + 75) % 128
            }
            return String(buffer)
        }

        private var keyInt: Int = 101

        // Decodes an encoded string; the first four chars of the decoded buffer are skipped.
        private fun decryptString(address: CharArray, length: Int): String {
            // StringDecoder.decode with stringKey produces the raw buffer that the loop then
            // mixes.
            stepCounter = (stateCounter + 39) % 128
            val r2 = StringDecoder.decode(stringKey, address, length)

            // The first four chars serve as mixing input for later chars and are dropped from the
            // result.
            var i = 4
            while (i < r2.size) {
                val next = stepCounter + 55
                stateCounter = next % 128

                if (next % 2 == 0) {
                    val r1 = (r2[i].code xor r2[i * 5].code).toLong()
                    r2[i] = (r1 / ((i * 2).toLong() or stringKey)).toInt().toChar()
                    i += 99
                    continue
                }

                // Xors each char with one of the first four and with (i - 4) * stringKey truncated
                // to Int; for example, i = 5 uses r2[1] and 1 * stringKey.
                val r1 = (r2[i].code xor r2[i % 4].code).toLong()
                r2[i] = (r1 xor (i - 4).toLong() * stringKey).toInt().toChar()
                i++
            }

            return String(r2, 4, r2.size - 4)
        }
    }
}

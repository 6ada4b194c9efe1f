/*
 * Runs a blocking lookup off the calling thread. onLoad builds a string with decodeChars from the
 * key-repeat timeout and a dead-key value, and interns it. It then passes that string and the
 * detail object to indicatorSize.GradientCard1 on the IO dispatcher and returns the result to the
 * suspended caller.
 */
package o

import android.view.KeyEvent
import android.view.ViewConfiguration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OnboardingScreen(private val indicatorSize: getActiveIndicatorSize) {

    suspend fun onLoad(
        detail: `DetailCheckingAccountActivity$populateLayoutWithDetailsData$1`
    ): `DetailCheckingAccountActivity$init$1` {
        // The caller stays suspended until GradientCard1 returns, and any exception it throws
        // surfaces here.
        val result = withContext(Dispatchers.IO) {
            indicatorSize.GradientCard1(
                decodeChars(
                    charArrayOf(),
                    charArrayOf(),
                    (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                    KeyEvent.getDeadChar(0, 0),
                    charArrayOf()
                ).intern(),
                detail
            )
        }
        return result
    }

    private companion object {
        /**
         * LONG_MASK and INT_MASK are zero, so only CHAR_MASK changes each output char in the XOR.
         */
        private const val LONG_MASK = 0L
        private const val INT_MASK = 0
        private const val CHAR_MASK = '\u122f'

        // Decodes an obfuscated string; the key and state arrays are copied before use.
        private fun decodeChars(data: CharArray, key: CharArray, seed: Char, offset: Int, state: CharArray): String {
            val keyCopy = key.copyOf()
            val stateCopy = state.copyOf()
            // The seed and offset enter the first key char and the third state char before the
            // loop, so every later key step depends on them.
            keyCopy[0] = (seed.code xor keyCopy[0].code).toChar()
            stateCopy[2] = stateCopy[2] + offset
            val length = data.size
            val out = CharArray(length)
            var i = 0
            while (i < length) {
                KeyStream.advance(keyCopy, stateCopy, i)
                // The key index (i + 3) % 4 reads keyCopy[3] for i = 0 and keyCopy[0] for i = 1,
                // after advance has updated the arrays for that i.
                out[i] = (data[i].code.toLong() xor keyCopy[(i + 3) % 4].code.toLong() xor LONG_MASK xor
                        INT_MASK.toLong() xor CHAR_MASK.code.toLong()).toInt().toChar()
                i++
            }
            return String(out)
        }
    }
}

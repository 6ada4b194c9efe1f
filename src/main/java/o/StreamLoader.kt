/*
 * Runs StreamContent construction on the IO dispatcher, and keeps a private routine that rebuilds
 * a string by xor-ing each character with per-index key state and three companion fields.
 */
package o

import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StreamLoader {

    /**
     * Moves the possibly blocking StreamContent construction off the caller's thread.
     */
    suspend fun fetch(stream: InputStream): StreamContent =
        withContext(Dispatchers.IO) {
            StreamContent(stream)
        }

    companion object {
        private var key: Char = '\u8432'

        private var mask: Long = 0L

        private var salt: Int = 0

        // Decodes an encoded string by xor-ing each character with a rolling key state.
        private fun decode(data: CharArray, keyState: CharArray, seed: Char, offset: Int, counterState: CharArray): String {
            // Clones both arrays so the caller's state stays unchanged between calls.
            val state = keyState.clone()
            val counter = counterState.clone()
            state[0] = (seed.code xor state[0].code).toChar()
            counter[2] = counter[2] + offset
            val length = data.size
            val result = CharArray(length)
            var index = 0
            while (index < length) {
                KeyStream.advance(state, counter, index)
                // For index 0 this uses state[3], and the result is truncated back to a 16-bit
                // char.
                result[index] = (data[index].code.toLong()
                        xor state[(index + 3) % 4].code.toLong()
                        xor mask
                        xor salt.toLong()
                        xor key.code.toLong()).toInt().toChar()
                index++
            }

            return String(result)
        }
    }
}

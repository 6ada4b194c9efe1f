/*
 * Implements Repository by running both load calls on Dispatchers.IO against Api, building each
 * call's string argument at call time. The no-argument load passes fetch a string from a four-key
 * pair cipher; the overload passes send a string from a seeded key stream plus the caller's
 * RequestData.
 */
package data

import android.view.ViewConfiguration
import android.widget.ExpandableListView
import kotlin.math.sign
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RemoteRepository(private val api: Api) : Repository {

    override suspend fun load(): Any? = withContext(Dispatchers.IO) {
        api.fetch(decodePairs(charArrayOf(), (ViewConfiguration.getDoubleTapTimeout() shr 16) + 36).intern())
    }

    override suspend fun load(data: RequestData): Any? = withContext(Dispatchers.IO) {
        api.send(decodeKeyed(charArrayOf(), ExpandableListView.getPackedPositionForGroup(0).sign).intern(), data)
    }

    companion object {
        private const val KEY_STREAM_SEED: Long = -1718235015183359070L
        private const val PAIR_KEY_0: Char = '\u2f5f'
        private const val PAIR_KEY_1: Char = '\u1f29'
        private const val PAIR_KEY_2: Char = '\ue820'
        private const val PAIR_KEY_3: Char = '\u6f3e'

        // Deciphers the source two chars at a time and keeps the first [length] chars.
        private fun decodePairs(source: CharArray, length: Int): String {
            val result = CharArray(source.size)
            val pair = CharArray(2)
            var i = 0
            // Reads source[i + 1] on each step, so an odd-sized source throws on the last step.
            while (i < source.size) {
                pair[0] = source[i]
                pair[1] = source[i + 1]
                PairCipher.decryptPair(pair, PAIR_KEY_0, PAIR_KEY_1, PAIR_KEY_2, PAIR_KEY_3)
                result[i] = pair[0]
                result[i + 1] = pair[1]
                i += 2
            }
            return String(result, 0, length)
        }

        // The first four decoded chars form the xor mask and are left out of the result.
        private fun decodeKeyed(source: CharArray, length: Int): String {
            val result = KeyStreamDecoder.decode(KEY_STREAM_SEED, source, length)
            // Starting at 4 leaves the mask chars unchanged while the rest are reworked.
            var i = 4
            while (i < result.size) {
                // Each char is xored with mask char i % 4 and with (i - 4) times the seed, then
                // cut to a char; for i = 5 that is mask char 1 and one seed.
                result[i] = (result[i].code.toLong() xor result[i % 4].code.toLong() xor (i - 4) * KEY_STREAM_SEED).toInt().toChar()
                i++
            }
            return String(result, 4, result.size - 4)
        }
    }
}

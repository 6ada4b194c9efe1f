/*
 * Loads the voice phrase list from ApiService on the IO dispatcher, passing an argument string
 * that the companion rebuilds at run time from CharDecoder output and KEY.
 */
package data

import android.view.ViewConfiguration
import app.ApiService
import br.com.daldadex.pf.feature.proofoflife.model.response.PhraseResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class PhraseFetcher(private val indicatorSize: ApiService) {
    suspend fun fetchPhrases(): List<PhraseResponse> {
        // Running the call on Dispatchers.IO keeps it off the caller's thread, and the block's
        // result becomes the returned list.
        var t = withContext(Dispatchers.IO as CoroutineContext) {
            indicatorSize.getVoicePhrases(decodeLiteral(charArrayOf(), ViewConfiguration.getTouchSlop() shr 8).intern())
        }
        return t
    }

    companion object {
        private const val KEY = -2915963874284098564L

        // Restores an obfuscated string literal; the first four chars are mixed into the rest and then dropped.
        private fun decodeLiteral(chars: CharArray, offset: Int): String {
            val decoded = CharDecoder.decode(KEY, chars, offset)
            for (i in 4 until decoded.size) {
                // Each char from index 4 onward is XORed with one of the first four chars and with
                // its position times KEY, then narrowed back to a char.
                decoded[i] = (decoded[i].code.toLong() xor decoded[i % 4].code.toLong() xor ((i - 4) * KEY)).toInt().toChar()
            }
            return String(decoded, 4, decoded.size - 4)
        }
    }
}

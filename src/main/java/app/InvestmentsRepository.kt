/*
 * Fetches an investments search result from the api on the IO dispatcher. The request carries the
 * config's agency, account, account digit, auth level and a key from RequestKeyBuilder, alongside
 * three strings produced by decode. The companion's parityCounter and parityState are shared by
 * every instance and by both methods. Each decode call rewrites them, and searchInvestments checks
 * them after the api returns, before handing back the response.
 */
package app

import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import br.com.daldadex.textvoice.core.model.pf.SearchConfigPF
import br.com.daldadex.textvoice.features.cards.investiments.model.SearchInvestmentsResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InvestmentsRepository(
    private val api: InvestmentsApi
) {

    /**
     * Runs wholly inside withContext(Dispatchers.IO), so the api call and the decoding happen off
     * the caller's thread.
     */
    suspend fun searchInvestments(config: SearchConfigPF): SearchInvestmentsResponse =
        withContext(Dispatchers.IO) {
            parityState = (parityCounter + 67) % 128
            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
            val response = api.searchInvestments(
                decode(
                    charArrayOf(),
                    charArrayOf(),
                    (-1 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)).toChar(),
                    ExpandableListView.getPackedPositionType(0L),
                    charArrayOf()
                ).intern(),
                config.agency(),
                config.account(),
                config.accountDigit(),
                config.authLevel(),
                decode(
                    charArrayOf(),
                    charArrayOf(),
                    View.getDefaultSize(0, 0).toChar(),
                    TextUtils.indexOf("", "", 0),
                    charArrayOf()
                ).intern(),
                RequestKeyBuilder.build(config.customerId(), config.authLevel()),
                decode(
                    charArrayOf(),
                    charArrayOf(),
                    (41594 - TextUtils.getOffsetBefore("", 0)).toChar(),
                    -1020241777 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                    charArrayOf()
                ).intern()
            )
            // The branch below fires only when parityCounter is odd, because 83 is odd; for
            // example, parityCounter 86 gives guard 169, so the response is returned.
            val guard = parityCounter + 83
            parityState = guard % 128
            // Integrity guard: only taken when the counters have lost their expected parity.
            if (guard % 2 == 0) {
                // Thrown inside withContext, so it reaches the caller of searchInvestments in
                // place of a response.
                throw NullPointerException()
            }
            response
        }

    companion object {
        /**
         * Companion state, shared by all repository instances; keyChar, keyInt and keyLong are
         * mixed into every decoded char.
         */
        private var keyChar = '\u0000'
        private var keyInt: Int = -1924069139
        private var keyLong: Long = 0L
        private var parityCounter: Int = 0
        private var parityState: Int = 1

        // Decodes an obfuscated string constant.
        private fun decode(encoded: CharArray, key: CharArray, keyMask: Char, offset: Int, state: CharArray): String {
            return try {
                // Works on clones so the caller's arrays stay unchanged when the first key char
                // and the third state char are adjusted.
                val keyCopy = key.clone()
                val stateCopy = state.clone()
                keyCopy[0] = (keyMask.code xor keyCopy[0].code).toChar()
                stateCopy[2] = (stateCopy[2].code + offset).toChar()
                val decodedChars = CharArray(encoded.size)
                parityCounter = (parityState + 19) % 128
                var index = 0
                while (index < encoded.size) {
                    parityState = (parityCounter + 83) % 128
                    // Called with the working copies and the current index before each char is
                    // produced.
                    StringCipher.advance(keyCopy, stateCopy, index)
                    // XORs the encoded char with one key char and the three companion keys, then
                    // cuts the result to 16 bits; index 0 reads keyCopy[3], index 1 reads
                    // keyCopy[0], and index 5 reads keyCopy[0] again.
                    decodedChars[index] =
                        (encoded[index].code.toLong() xor keyCopy[(index + 3) % 4].code.toLong() xor keyLong xor keyInt.toLong() xor keyChar.code.toLong()).toInt().toChar()
                    index++
                }
                val decoded = String(decodedChars)
                // As in searchInvestments, the branch below fires only when parityCounter is odd,
                // because 61 is odd.
                val guard = parityCounter + 61
                parityState = guard % 128
                // Integrity guard: only taken when the counters have lost their expected parity.
                if (guard % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
                decoded
            } catch (e: Exception) {
                // Rethrows unchanged, so any failure while decoding propagates to the caller of
                // decode.
                throw e
            }
        }
    }
}

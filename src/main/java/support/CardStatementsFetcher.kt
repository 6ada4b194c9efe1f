/*
 * Fetches card statements from CardStatementsApi off the main thread, passing a string rebuilt by
 * decode, the search key and a formatted date.
 */
package support

import android.graphics.Color
import br.com.daldadex.textvoice.core.model.pf.SearchConfigPF
import br.com.daldadex.textvoice.features.cards.extrato.model.SearchStatements
import kotlinx.coroutines.withContext
import java.util.Date
import kotlinx.coroutines.Dispatchers

class CardStatementsFetcher constructor(val api: CardStatementsApi) {

    suspend fun fetchStatements(pf: SearchConfigPF): SearchStatements {
        return withContext(Dispatchers.IO) {
            // Runs on Dispatchers.IO while the caller suspends; the decode length works out to 36
            // because Color.red(0) is 0, and the date is the current time moved back 30 days.
            api.searchStatements(
                decode(intArrayOf(), 36 - Color.red(0)).intern(),
                pf.searchKey,
                DateUtils.format(DateUtils.addDays(Date(), -30))
            )
        }
    }
}

private val decodeKey = intArrayOf()

// Each int holds two chars; blocks of four chars are deciphered in place before being copied out
private fun decode(data: IntArray, length: Int): String {
    val block = CharArray(4)
    val out = CharArray(data.size shl 1)
    // Cloned so any change CharBlockCipher.process makes to the key stays in this call's copy.
    val key = decodeKey.clone()
    var i = 0
    // Steps two ints at a time, so data.size must be even and length at most twice data.size, or
    // indexing fails.
    while (i < data.size) {
        // The high 16 bits come from shr 16 and the low 16 from toChar truncation; e.g. 0x00410042
        // yields 'A' then 'B'.
        block[0] = (data[i] shr 16).toChar()
        block[1] = data[i].toChar()
        block[2] = (data[i + 1] shr 16).toChar()
        block[3] = data[i + 1].toChar()
        CharBlockCipher.process(block, key, false)
        val offset = i shl 1
        out[offset] = block[0]
        out[offset + 1] = block[1]
        out[offset + 2] = block[2]
        out[offset + 3] = block[3]
        i += 2
    }
    return String(out, 0, length)
}

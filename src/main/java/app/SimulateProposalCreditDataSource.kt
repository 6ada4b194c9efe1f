/*
 * Sends a credit proposal simulation request through the API on the IO dispatcher, along with two
 * strings that it rebuilds at run time from a stored character table. Each string comes from
 * decode, which takes a key character, a length and a start offset.
 */
package app

import android.os.Process
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import br.com.daldadex.pf.feature.simulatecredit.model.SimulateProposalCreditResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SimulateProposalCreditDataSource(private val source: SimulateCreditApi) {

    suspend fun simulateProposalCredit(request: SimulateProposalCreditRequest): SimulateProposalCreditResponse {
        // The API call runs on Dispatchers.IO, so callers on the main thread suspend instead of
        // blocking.
        return withContext(Dispatchers.IO) {
            // Both rebuilt string arguments are interned, so equal results share one instance.
            source.simulateProposal(
                decode(
                    (34182 - TextUtils.indexOf("", "", 0, 0)).toChar(),
                    35 - MotionEvent.axisFromString(""),
                    (Process.getThreadPriority(0) + 20) shr 6
                ).intern(),
                decode(
                    (62025 - (ViewConfiguration.getTapTimeout() shr 16)).toChar(),
                    View.resolveSize(0, 0) + 15,
                    View.resolveSizeAndState(0, 0, 0) + 36
                ).intern(),
                request
            )
        }
    }

    companion object {
        private val innerChars = charArrayOf()
        private val innerSeed = -263600378194217149L

        // Decodes a string stored in innerChars, starting at the given offset.
        private fun decode(key: Char, length: Int, offset: Int): String {
            // Reads length characters from innerChars starting at offset; if offset plus length
            // exceeds innerChars.size, indexing throws.
            val chars = CharArray(length)
            for (index in 0 until length) {
                // Each output char is the low 16 bits of the stored code XOR index times innerSeed
                // XOR the key code. The multiplication is done in Long and may wrap.
                chars[index] = (innerChars[offset + index].code.toLong() xor (index * innerSeed) xor key.code.toLong())
                    .toInt().toChar()
            }
            return String(chars)
        }
    }
}

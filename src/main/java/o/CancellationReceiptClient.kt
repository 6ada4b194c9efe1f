/*
 * Converts a Gson JsonElement into a CancellationReceiptResponse and records its progress in a
 * shared BooleanArray from CoverageProbes. getFlags creates that array on first use and caches it
 * in zsCache, and the constructor and parse each set their own slots in it. counter1 and counter2
 * are rewritten on every call through "+ n % 128" arithmetic, and the parity of the intermediate
 * sums decides which branch runs.
 */
package o

import android.util.TypedValue
import br.com.daldadex.sdk.android.instant.payment.cancellation.repository.receipt.response.CancellationReceiptResponse
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.Gson
import com.google.gson.JsonElement
import support.CoverageProbes

class CancellationReceiptClient {

    init {
        val flags = getFlags()
        // Construction marks slot 2, separately from the two slots that parse sets.
        flags[2] = true
    }

    companion object {
        private var counter1: Int = 1
        private var counter2: Int = 0
        private var key = 7221938957405919453L
        private var encoded: CharArray = charArrayOf()

        /**
         * Builds a string of length chars taken from encoded, starting at offset, and decodes each
         * one independently.
         */
        private fun decrypt(mask: Char, length: Int, offset: Int): String {
            counter1 = (counter2 + 83) % 128
            val result = CharArray(length)
            counter1 = (counter2 + 19) % 128
            var i4 = 0
            while (i4 < length) {
                counter2 = (counter1 + 113) % 128
                // Each char is XORed with index times key and with mask, so at index 0 the key
                // term is zero and only mask applies.
                result[i4] = (encoded[offset + i4].code.toLong() xor (i4 * key) xor mask.code.toLong()).toInt().toChar()
                i4++
            }
            return String(result)
        }

        // Returns the shared flag array, creating it on first use.
        private fun getFlags(): BooleanArray {
            val i = counter2 + 33
            counter1 = i % 128
            var flags: BooleanArray?
            if (i % 2 != 0) {
                flags = zsCache
            } else {
                flags = zsCache
                // Opaque predicate: the division by zero always throws here.
                val trap = 75 / 0
            }
            if (flags == null) {
                counter1 = (counter2 + 117) % 128
                val complexToFloat = TypedValue.complexToFloat(0)
                // mask is the sign (-1, 0 or 1) of complexToFloat(0), converted to a Char.
                val mask = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar()
                // The shift by 16 yields 0 for any tap timeout below 65536, which leaves length at
                // 92.
                val length = (ViewConfiguration.getTapTimeout() shr 16) + 92
                val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                val offset = if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1
                // The result is stored in zsCache, so later calls skip decryption and reuse the
                // same array.
                val created: BooleanArray = CoverageProbes.getProbes(5239119232846168797L, decrypt(mask, length, offset).intern(), 3)
                zsCache = created
                flags = created
                counter1 = (counter2 + 83) % 128
            }
            counter1 = (counter2 + 91) % 128
            return flags
        }

        private var zsCache: BooleanArray? = null

    }

    fun parse(element: JsonElement): CancellationReceiptResponse {
        val flags = getFlags()
        // Slot 0 is set before Gson runs and slot 1 after it, so a fromJson failure leaves slot 1
        // unset.
        flags[0] = true
        // A new Gson instance is created on every call.
        val response: CancellationReceiptResponse = Gson().fromJson(element, CancellationReceiptResponse::class.java)
        flags[1] = true
        val i = counter1 + 41
        counter2 = i % 128
        if (i % 2 != 0) {
            // Opaque predicate: the division by zero always throws here.
            val trap = 32 / 0
        }
        return response
    }
}

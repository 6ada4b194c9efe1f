/*
 * Decides whether a financial events response has used its whole limit, returning a rule result
 * that is true when limitUsed is at least totalLimit, paired with a label produced by decode.
 * invoke casts its argument and hands it to toDto. Along the way the counters values and
 * opaqueCounter are rewritten modulo 128. decode mixes every char with data, which initData
 * assigns in the initializer before any call can run.
 */
package o

import android.view.View
import kotlin.jvm.internal.Lambda

internal object OpBFinancialManagementProductsCoverageCheck : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Mixed into every decoded char; initData assigns it once during object initialization.
     */
    private var data = 0L
    // Rolling counters; their parity decides which of the branches below is taken.
    private var values = 0
    private var opaqueCounter = 1

    init {
        initData()
        val next = values + 125
        opaqueCounter = next % 128
    }

    override fun invoke(value: Any?): Any? {
        val next = values + 17
        opaqueCounter = next % 128
        val dto: OpBFinancialManagementProducts.RuleResult
        // Both parity branches cast the same way, so any argument that is not an
        // OpBFinancialEventsDataResponse throws ClassCastException.
        if (next % 2 != 0) {
            dto = toDto(value as OpBFinancialEventsDataResponse)
        } else {
            dto = toDto(value as OpBFinancialEventsDataResponse)
            (null as Array<Any>?)!!.size
        }
        return dto
    }

    fun toDto(response: OpBFinancialEventsDataResponse): OpBFinancialManagementProducts.RuleResult {
        val next = opaqueCounter + 35
        values = next % 128
        val amount = response.limitUsed
        val total = response.totalLimit
        var matches = true
        // Equality counts as a match: 100 used of 100 yields true, while 99 used of 100 sets
        // matches to false.
        if (amount >= total) {
            val step = opaqueCounter + 41
            values = step % 128
        } else {
            val step = opaqueCounter + 13
            values = step % 128
            matches = false
        }
        return OpBFinancialManagementProducts.RuleResult(matches,
            decode(charArrayOf(), View.resolveSizeAndState(0, 0, 0) + 29327).intern())
    }

    // Decodes an embedded string by mixing each char with its index, the key and the stored long.
    private fun decode(encoded: CharArray, key: Int): String {
        val next = values + 75
        opaqueCounter = next % 128
        val decoded = CharArray(encoded.size)
        var index = 0
        while (index < encoded.size) {
            val step = values + 119
            opaqueCounter = step % 128
            if (step % 2 == 0) {
                decoded[index] = ((encoded[index].code or index / key) - data).toInt().toChar()
                index += 49
                continue
            }
            // The char code is xored with index times key, widened to long, xored with data, then
            // truncated back to a 16-bit char.
            decoded[index] = ((encoded[index].code xor index * key).toLong() xor data).toInt().toChar()
            index++
        }
        return String(decoded)
    }

    internal fun initData() {
        data = -4315977784660109084L
    }
}

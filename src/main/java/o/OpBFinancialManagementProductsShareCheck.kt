/*
 * Decides whether a response has used more than 15 percent of its limit, and returns that flag
 * with a label string. invoke casts its argument and forwards it to toDto. toDto chooses between
 * two comparisons by counter parity and builds its label through intern. intern unpacks ints into
 * chars and runs them four at a time through CharBlockCipher.process, keyed by a copy of values.
 * opaqueCounter and opaqueState advance modulo 128 as these calls run, so the comparison chosen
 * depends on earlier calls.
 */
package o

import android.view.MotionEvent
import kotlin.jvm.internal.Lambda

internal object OpBFinancialManagementProductsShareCheck : Lambda<Any?>(1), Function1<Any?, Any?> {
    // Rolling counters; their parity decides which of the branches below is taken.
    private var opaqueCounter = 1
    private lateinit var values: IntArray
    private var opaqueState = 0

    init {
        initValues()
        val next = opaqueCounter + 31
        opaqueState = next % 128
        if (next % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
    }

    override fun invoke(value: Any?): Any? {
        val next = opaqueCounter + 89
        opaqueState = next % 128
        val trap = next % 2 != 0
        val dto = toDto(value as OpBFinancialEventsDataResponse)
        if (trap) {
            98 / 0
        }
        return dto
    }

    fun toDto(response: OpBFinancialEventsDataResponse): OpBFinancialManagementProducts.RuleResult {
        val next = opaqueState + 107
        opaqueCounter = next % 128
        // The branch follows the parity of opaqueState + 107, so the same response can go through
        // different comparisons on successive calls.
        val above = if (next % 2 != 0) {
            response.limitUsed / response.totalLimit > 0.15
        } else {
            response.limitUsed + response.totalLimit > 0.15
        }
        val matches: Boolean
        if (above) {
            matches = true
            val step = opaqueCounter + 79
            opaqueState = step % 128
        } else {
            matches = false
        }
        return OpBFinancialManagementProducts.RuleResult(matches,
            intern(intArrayOf(), 4 - MotionEvent.axisFromString("")).intern())
    }

    // Decodes a string stored as two 16-bit chars per int, four chars at a time through the block cipher.
    private fun intern(packed: IntArray, length: Int): String {
        val next = opaqueState + 101
        opaqueCounter = next % 128
        val block = CharArray(4)
        val decoded = CharArray(packed.size shl 1)
        // Working on a clone keeps anything process does to its key array from reaching values.
        val key = values.clone()
        var index = 0
        // Each int carries two chars, high 16 bits first, and two ints form one four-char block.
        // For example, 0x00410042 yields 'A' then 'B'. packed needs an even size, or packed[index
        // + 1] runs past the end.
        while (index < packed.size) {
            block[0] = (packed[index] shr 16).toChar()
            block[1] = packed[index].toChar()
            val nextIndex = index + 1
            block[2] = (packed[nextIndex] shr 16).toChar()
            block[3] = packed[nextIndex].toChar()
            CharBlockCipher.process(block, key, false)
            val offset = index shl 1
            decoded[offset] = block[0]
            decoded[offset + 1] = block[1]
            decoded[offset + 2] = block[2]
            decoded[offset + 3] = block[3]
            index += 2
            val step = opaqueCounter + 101
            opaqueState = step % 128
        }
        // length trims the tail of the last block and must not exceed twice packed.size.
        return String(decoded, 0, length)
    }

    internal fun initValues() {
        values = intArrayOf()
    }
}

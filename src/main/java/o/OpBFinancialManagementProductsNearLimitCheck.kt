/*
 * Flags a response as near its limit: the rule result is true only when limitUsed / totalLimit
 * reaches 0.75 and limitUsed is still strictly below totalLimit. invoke casts the argument and
 * calls toDto. The label string comes from intern, which copies a slice of encodedChars described
 * by a four-int parameter array and may then expand, rotate, reverse and shift it. encodedChars
 * must be assigned by initEncodedChars, which the initializer does, before intern reads it.
 */
package o

import kotlin.jvm.internal.Lambda

internal object OpBFinancialManagementProductsNearLimitCheck : Lambda<Any?>(1), Function1<Any?, Any?> {
    // Rolling counters; their parity decides which of the branches below is taken.
    private var data = 1
    private lateinit var encodedChars: CharArray
    private var opaqueState = 0

    init {
        initEncodedChars()
        val next = data + 41
        opaqueState = next % 128
    }

    override fun invoke(value: Any?): Any? {
        val next = data + 97
        opaqueState = next % 128
        val dto = toDto(value as OpBFinancialEventsDataResponse)
        val step = opaqueState + 13
        data = step % 128
        return dto
    }

    fun toDto(response: OpBFinancialEventsDataResponse): OpBFinancialManagementProducts.RuleResult {
        // A fully used limit gives a share of at least 1 and passes here, but the strict check
        // below still rejects it.
        val reachedShare = response.limitUsed / response.totalLimit >= 0.75
        var belowTotal = false
        val shareMatches: Boolean
        if (reachedShare) {
            val step = data + 107
            opaqueState = step % 128
            shareMatches = true
        } else {
            val step = data + 119
            opaqueState = step % 128
            shareMatches = false
        }
        // Both flags must hold for a match, so the range accepted is from the 0.75 share up to,
        // but not including, the total.
        if (response.limitUsed < response.totalLimit) {
            val step = opaqueState + 15
            data = step % 128
            belowTotal = true
        }
        return OpBFinancialManagementProducts.RuleResult(shareMatches and belowTotal,
            intern(byteArrayOf(), true, intArrayOf()).intern())
    }

    // Decodes a slice of the embedded chars: optional bit expansion, rotation, reversal and a final shift.
    private fun intern(flags: ByteArray?, reverse: Boolean, params: IntArray): String {
        var start = 0
        // params must hold at least four entries in this order: offset into encodedChars, length,
        // shift, rotation; a shorter array throws ArrayIndexOutOfBoundsException.
        val offset = params[0]
        val length = params[1]
        val shift = params[2]
        val rotation = params[3]
        val source = encodedChars
        var chars = CharArray(length)
        // offset plus length must stay within encodedChars, or arraycopy throws.
        System.arraycopy(source, offset, chars, 0, length)
        if (flags != null) {
            val expanded = CharArray(length)
            val next = data + 67
            opaqueState = next % 128
            var previous = '\u0000'
            for (i in 0 until length) {
                val step = data + 91
                opaqueState = step % 128
                if (flags[i].toInt() == 1) {
                    expanded[i] = ((chars[i].code shl 1) + 1 - previous.code).toChar()
                } else {
                    expanded[i] = ((chars[i].code shl 1) - previous.code).toChar()
                }
                previous = expanded[i]
            }
            chars = expanded
        }
        // A left rotation: with length 5 and rotation 2, split is 3 and "abcde" becomes "cdeab".
        if (rotation > 0) {
            val copy = CharArray(length)
            System.arraycopy(chars, 0, copy, 0, length)
            val split = length - rotation
            System.arraycopy(copy, 0, chars, split, rotation)
            System.arraycopy(copy, rotation, chars, 0, split)
        }
        if (reverse) {
            val reversed = CharArray(length)
            for (i in 0 until length) {
                reversed[i] = chars[length - i - 1]
            }
            chars = reversed
        }
        if (shift > 0) {
            val next = data + 75
            opaqueState = next % 128
            // An odd counter parity starts at 1, leaving the first char unshifted; every later
            // char has shift subtracted from its code.
            if (next % 2 != 0) {
                start = 1
            }
            while (start < length) {
                chars[start] = (chars[start].code - params[2]).toChar()
                start++
            }
        }
        return String(chars)
    }

    internal fun initEncodedChars() {
        encodedChars = charArrayOf()
    }
}

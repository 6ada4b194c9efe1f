/*
 * Holds a total limit and an amount used as two doubles, with getters and value-based equals,
 * hashCode and toString. Every member steps two counters kept in the companion object, so all
 * instances and decode share them, and each update keeps them below 128. toString builds its text
 * from decode output placed around the two values, and decode reads the shared table, flags and
 * seed.
 */
package o

import android.graphics.Color
import android.text.TextUtils
import kotlin.jvm.internal.Intrinsics

class OpBFinancialEventsDataResponse(private val totalLimitValue: Double, private val limitUsedValue: Double) {

    val totalLimit: Double
        get() {
            // Adds to the shared counter and keeps the result below 128; from the starting state
            // of 1 the step is 80, which is even, so the stored limit is returned.
            val step = state + 79
            lastState = step % 128
            if (step % 2 == 0) {
                return totalLimitValue
            }
            throw NullPointerException()
        }

    val limitUsed: Double
        get() {
            // The counter updates do not change the result: from state 1, lastState becomes 20 and
            // state becomes 105.
            val step = state + 19
            lastState = step % 128
            val value = limitUsedValue
            val next = lastState + 85
            state = next % 128
            return value
        }

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other !is OpBFinancialEventsDataResponse) {
                return false
            }
            // Comparison goes through boxed Double equality, so two NaN values count as equal
            // while 0.0 and -0.0 do not.
            if (!Intrinsics.areEqual(totalLimitValue as Any, other.totalLimitValue as Any)) {
                val step = state + 87
                lastState = step % 128
                return step % 2 != 0
            }
            if (!Intrinsics.areEqual(limitUsedValue as Any, other.limitUsedValue as Any)) {
                val step = lastState + 47
                state = step % 128
                return false
            }
            return true
        }
        val step = state + 25
        lastState = step % 128
        return true
    }

    override fun hashCode(): Int {
        val step = lastState + 37
        state = step % 128
        // Combines the same two fields that equals compares, in the usual 31-multiplier pattern,
        // so equal objects give equal hashes.
        val hashCode = totalLimitValue.hashCode() * 31 + limitUsedValue.hashCode()
        val next = state + 37
        lastState = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return hashCode
    }

    override fun toString(): String {
        // Each decoded piece is interned to get the pooled String instance, with the two values
        // and a closing parenthesis placed between them; Color.alpha(0) is 0, so the second call
        // passes offset 127.
        val text = decode(byteArrayOf(), null, null, 127 - TextUtils.getCapsMode("", 0, 0)).intern() + totalLimitValue +
                decode(byteArrayOf(), null, null, Color.alpha(0) + 127).intern() + limitUsedValue + ")"
        val step = state + 93
        lastState = step % 128
        if (step % 2 == 0) {
            return text
        }
        throw NullPointerException()
    }

    companion object {
        // Call counters; their parity picks the branch taken in each member.
        private var state: Int = 1
        private var lastState: Int = 0
        /**
         * Lookup table that decode indexes into; decoded chars are taken from its entries.
         */
        private var chars: CharArray = charArrayOf()
        /**
         * These flags pick which key array decode reads: bytes are checked first, then chars, and
         * ints otherwise.
         */
        private var useChars: Boolean = true
        private var useBytes: Boolean = true
        /**
         * Subtracted from each table entry's code in the byte and char branches.
         */
        private var seed: Int = 283

        // Rebuilds a string from the lookup table, reading the key array from its end.
        private fun decode(byteKey: ByteArray, charKey: CharArray?, intKey: IntArray?, offset: Int): String {
            val table = chars
            val base = seed
            if (useBytes) {
                var step = state + 79
                lastState = step % 128
                val length = byteKey.size
                val result = CharArray(length)
                step = lastState + 93
                state = step % 128
                var index = 0
                while (index < length) {
                    val next = state + 53
                    lastState = next % 128
                    if (next % 2 != 0) {
                        result[index] = (table[byteKey[length / index].toInt() shl offset].code / base).toChar()
                        index += 27
                        continue
                    }
                    // Walks the key backwards, so result[0] comes from the last byte; that byte
                    // plus offset picks the table entry, and the seed is subtracted from its code.
                    result[index] = (table[byteKey[length - 1 - index] + offset].code - base).toChar()
                    index++
                }
                return String(result)
            }
            if (useChars) {
                val keys = charKey!!
                val length = keys.size
                val result = CharArray(length)
                for (index in 0 until length) {
                    result[index] = (table[keys[length - 1 - index].code - offset].code - base).toChar()
                }
                return String(result)
            }
            val keys = intKey!!
            val length = keys.size
            val result = CharArray(length)
            var index = 0
            while (index < length) {
                val next = state + 29
                lastState = next % 128
                if (next % 2 == 0) {
                    result[index] = (table[keys[length - 1 - index] - offset].code - base).toChar()
                    index++
                    continue
                }
                result[index] = (table[keys[length ushr index] ushr offset].code shr base).toChar()
                index += 30
            }
            return String(result)
        }
    }
}

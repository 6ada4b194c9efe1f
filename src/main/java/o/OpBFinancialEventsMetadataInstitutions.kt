/*
 * Holds an investment amount and a social security amount as doubles, with counted getters and
 * value-based equals, hashCode and toString. All members share two counters in the companion
 * object and keep them below 128 on each update. toString places the two values between strings
 * built by decode, which xors a slice of the shared table with a per-position mask and a key
 * character.
 */
package o

import android.graphics.ImageFormat
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import kotlin.jvm.internal.Intrinsics

class OpBFinancialEventsMetadataInstitutions(private val investmentValue: Double, private val socialSecurityValue: Double) {

    val socialSecurity: Double
        get() {
            val step = state + 13
            lastState = step % 128
            // The counter updates do not change the result: from state 1, lastState becomes 14 and
            // state becomes 3.
            val value = socialSecurityValue
            val next = lastState + 117
            state = next % 128
            return value
        }

    val investment: Double
        get() {
            val step = state + 39
            lastState = step % 128
            val value = investmentValue
            val next = lastState + 85
            state = next % 128
            return value
        }

    override fun equals(other: Any?): Boolean {
        val step = lastState + 81
        state = step % 128
        // Identity returns true before any field check; otherwise the type is checked, then
        // investment, then social security.
        if (this === other) {
            val next = lastState + 73
            state = next % 128
            return true
        }
        if (other !is OpBFinancialEventsMetadataInstitutions) {
            return false
        }
        if (!Intrinsics.areEqual(investmentValue as Any, other.investmentValue as Any)) {
            val next = state + 49
            lastState = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return false
        }
        if (!Intrinsics.areEqual(socialSecurityValue as Any, other.socialSecurityValue as Any)) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val step = state + 91
        lastState = step % 128
        val hashCode: Int
        if (step % 2 != 0) {
            hashCode = (investmentValue.hashCode() + 29) % socialSecurityValue.hashCode()
        } else {
            // From the starting state of 1 the step is 92, which is even, so this usual
            // 31-multiplier combination of the two fields that equals compares is used.
            hashCode = (investmentValue.hashCode() * 31) + socialSecurityValue.hashCode()
        }
        val next = state + 61
        lastState = next % 128

        return hashCode
    }

    override fun toString(): String {
        // View.MeasureSpec.getSize(0) is 0, so the second slice starts at table offset 43; each
        // decoded piece is interned.
        val text = decode((32360 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                43 - (ViewConfiguration.getTapTimeout() shr 16), TextUtils.indexOf("", "", 0)).intern() + investmentValue +
                decode((AndroidCharacter.getMirror('0').code + 42826).toChar(),
                        ImageFormat.getBitsPerPixel(0) + 18, 43 - View.MeasureSpec.getSize(0)).intern() + socialSecurityValue +
                ")"
        val step = state + 19
        lastState = step % 128
        return text
    }

    companion object {
        // Call counters; their parity picks the branch taken in each member.
        private var state: Int = 1
        private var lastState: Int = 0
        private var chars: CharArray = charArrayOf()
        /**
         * Multiplied by the position in decode, so each char is xored with a different value.
         */
        private var mask: Long = 3083808996709270353L

        // Rebuilds a string from a slice of the lookup table by xor with the key and mask.
        private fun decode(key: Char, length: Int, offset: Int): String {
            val step = lastState + 11
            state = step % 128
            var index = 0
            val result: CharArray
            if (step % 2 == 0) {
                result = CharArray(length)
                index = 1
            } else {
                result = CharArray(length)
            }
            while (index < length) {
                // The Long xor result is narrowed through Int to Char, which keeps only its low 16
                // bits.
                result[index] = (chars[offset + index].code.toLong() xor (index * mask) xor key.code.toLong()).toInt().toChar()
                index++
                val next = state + 71
                lastState = next % 128
            }
            return String(result)
        }
    }
}

/*
 * Holds four validity flags for a recharge form and exposes them through getters, value equality,
 * a hash and a text form. All instances share two companion counters, predicateCounter and
 * predicateState, which the getters and several other members advance modulo 128. Each getter
 * throws instead of returning when its counter sum has a particular parity, so whether a call
 * returns depends on the calls made before it on any instance. toString builds its labels through
 * decodeChars.
 */
package support

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration

class RechargeFormValidation(private val validName: Boolean, private val validPhone: Boolean, private val validCarrierSelection: Boolean, private val validRegionSelection: Boolean) {
    companion object {
        /**
         * Key passed to CharCipher.decode and also mixed into each character rewritten in the
         * decodeChars loop.
         */
        private var decodeKey: Long = -8672938273810350903L

        // Counters that drive the opaque branch predicates below.
        private var predicateCounter: Int = 0
        private var predicateState: Int = 1

        // Decodes an obfuscated string literal.
        private fun decodeChars(cs: CharArray, value: Int): String {
            predicateCounter = (predicateState + 61) % 128
            val decoded: CharArray = CharCipher.decode(decodeKey, cs, value)
            // Characters before index 4 are left out of the result: the loop starts after them,
            // and String(decoded, 4, size - 4) needs the decoded array to hold at least four
            // characters.
            var idx = 4
            while (idx < decoded.size) {
                // predicateState does not change inside the loop, so every pass takes the same
                // branch. With predicateState 1 the seed is 126, which is even, so each character
                // from index 4 on is rewritten and idx steps by one.
                val seed = predicateState + 125
                predicateCounter = seed % 128
                if (seed % 2 != 0) {
                    decoded[idx] = ((decoded[idx].code xor decoded[idx shl 5].code).toLong() /
                            ((idx % 3).toLong() and decodeKey)).toInt().toChar()
                    idx += 57
                    continue
                }
                decoded[idx] =
                    ((decoded[idx].code xor decoded[idx % 4].code).toLong() xor ((idx - 4) * decodeKey)).toInt().toChar()
                idx++
            }
            return String(decoded, 4, decoded.size - 4)
        }
    }

    /**
     * From the initial counter 0 the seed is 27, which is odd, so the flag is returned and
     * predicateState becomes 27.
     */
    fun isValidName(): Boolean {
        val seed = predicateCounter + 27
        predicateState = seed % 128
        if (seed % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return validName
    }

    /**
     * Two parity checks guard the return. With predicateState 1 the first seed is 82, which is
     * even and passes, and the next seed is 83, which is odd and passes, leaving predicateState at
     * 83.
     */
    fun isValidPhone(): Boolean {
        val seed = predicateState + 81
        predicateCounter = seed % 128
        if (seed % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        val result = validPhone
        val nextSeed = predicateCounter + 1
        predicateState = nextSeed % 128
        if (nextSeed % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    fun isValidCarrierSelection(): Boolean {
        val seed = predicateState + 83
        predicateCounter = seed % 128
        if (seed % 2 != 0) {
            throw NullPointerException()
        }
        return validCarrierSelection
    }

    fun isValidRegionSelection(): Boolean {
        val seed = predicateState + 109
        predicateCounter = seed % 128
        if (seed % 2 != 0) {
            throw NullPointerException()
        }
        return validRegionSelection
    }

    /**
     * The identity check returns true first. Any object that is not a RechargeFormValidation, or
     * that has a different name flag, gives false.
     */
    override fun equals(other: Any?): Boolean {
        predicateState = (predicateCounter + 85) % 128
        if (this === other) return true
        if (other is RechargeFormValidation) {
            if (validName == other.validName) {
                if (validPhone != other.validPhone) {
                    val seed = predicateCounter + 101
                    predicateState = seed % 128
                    return seed % 2 == 0
                }
                if (validCarrierSelection == other.validCarrierSelection) {
                    return validRegionSelection == other.validRegionSelection
                }
            }
        }
        return false
    }

    /**
     * Combines the flags as 0 or 1 with the multiplier 31. With all four true the result is
     * ((1*31+1)*31+1)*31+1 = 30784. The counter updates in this method do not change the value.
     */
    override fun hashCode(): Int {
        val nameHash = if (validName) 1 else 0
        if (validName) {
            predicateState = (predicateCounter + 121) % 128
        }
        val phoneHash = if (validPhone) 1 else 0
        val carrierHash = if (validCarrierSelection) 1 else 0
        var regionHash = 1
        if (!validRegionSelection) {
            predicateState = (predicateCounter + 89) % 128
            regionHash = 0
        }
        return ((nameHash * 31 + phoneHash) * 31 + carrierHash) * 31 + regionHash
    }

    /**
     * Joins four labels from decodeChars, each followed by its flag, and ends with a closing
     * parenthesis. The counter is updated only after the text is built.
     */
    override fun toString(): String {
        val text = decodeChars(CharArray(0), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED) + 1).intern() + validName +
                decodeChars(CharArray(0), 1 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).intern() + validPhone +
                decodeChars(CharArray(0), Color.rgb(0, 0, 0) + 16777217).intern() + validCarrierSelection +
                decodeChars(CharArray(0), Gravity.getAbsoluteGravity(0, 0) + 1).intern() + validRegionSelection + ")"
        predicateState = (predicateCounter + 47) % 128
        return text
    }
}

/*
 * Validates free-text return reason input. validate cleans the Editable text with
 * TextFormatter.clean, checks it with isValid, and copies the partial result with valid and
 * required both set to that outcome. The companion object keeps counters and a key used by decode.
 */
package o

import android.text.Editable

class OtherReturnReasonValidator : InputValidator {
    override fun validate(
        editable: Editable?,
        resultadoParcial: InputValidator.Result?
    ): InputValidator.Result {
        // A null Editable or a null partial result throws instead of returning a result.
        return if (resultadoParcial == null || editable == null) {
            throw NullPointerException("valores não podem ser nulos")
        } else {
            val normalizedInput = TextFormatter.clean(editable.toString())
            if (isValid(normalizedInput)) {
                // Valid and required are set together, so an invalid input is also marked as not
                // required.
                resultadoParcial.withValid(true).withRequired(true)
            } else {
                resultadoParcial.withValid(false).withRequired(false)
            }
        }
    }

    override fun isValid(input: String): Boolean {
        return when {
            // Text from 1 to 31 characters is rejected, while empty text or text of 32 or more
            // characters passes. For example, "abc" (length 3) gives false and "" gives true.
            input.isNotEmpty() && input.length < 32 -> false
            else -> true
        }
    }

    companion object {
        private var slotA = 1
        private var slotB = 0
        private var keyChars: CharArray = charArrayOf()
        private var seed: Long = 0L

        init {
            slotA = 1
            initKey()
            val i = slotB + 55
            slotA = i % 128
            val i1 = i % 2
        }

        private fun initKey() {
            keyChars = charArrayOf()
            seed = -2047867448901543072L
        }

        /**
         * Builds i characters: each one is keyChars[i1 + k] XOR (k * seed) XOR c, cut down to an
         * Int and then a Char. i1 + i must not exceed keyChars.size.
         */
        private fun decode(c: Char, i: Int, i1: Int): String {
            val i2 = slotB + 75
            slotA = i2 % 128
            val i3 = i2 % 2
            val cs = CharArray(i)
            var i4 = 0
            while ((if (i4 < i) 90 else 29) == 90) {
                cs[i4] = (keyChars[i1 + i4].code.toLong() xor (i4 * seed) xor c.code.toLong()).toInt().toChar()
                i4++
            }
            val s = String(cs)
            val i4b = slotA + 11
            slotB = i4b % 128
            val i5 = i4b % 2
            return s
        }
    }
}

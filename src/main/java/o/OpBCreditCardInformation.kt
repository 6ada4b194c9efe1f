/*
 * A sealed hierarchy whose case Visibility wraps an Int. It supplies value equality, a hash equal
 * to that Int, and a toString made of a decoded prefix, the value and a closing parenthesis. The
 * private constructor means only classes nested here can extend it. Companion counters flowStep
 * and flowState are updated on each call, and some parities end in a thrown exception instead of a
 * result.
 */
package o

sealed class OpBCreditCardInformation private constructor() {

    class Visibility(private val visibility: Int) : OpBCreditCardInformation() {

        public override fun equals(other: Any?): Boolean {
            var next = flowStep + 67
            flowState = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            if (this === other) {
                next = flowState + 79
                flowStep = next % 128
                return true
            }
            if (other !is Visibility) {
                next = flowState + 115
                flowStep = next % 128
                return next % 2 != 0
            }
            if (visibility == other.visibility) {
                return true
            }
            next = flowStep + 69
            flowState = next % 128
            return false
        }

        public override fun hashCode(): Int {
            val next = flowState + 115
            flowStep = next % 128
            if (next % 2 != 0) {
                throw ArithmeticException()
            }
            // Returning the Int itself keeps hashCode consistent with equals, which compares only
            // visibility.
            return visibility
        }

        public override fun toString(): String {
            // myTid() shr 22 is 0 for any thread id below 4194304, so in that case the offset is
            // 1.
            val result = decode(charArrayOf(), (android.os.Process.myTid() shr 22) + 1).intern() + visibility + ")"
            val next = flowStep + 89
            flowState = next % 128
            if (next % 2 == 0) {
                throw ArithmeticException()
            }
            return result
        }

        companion object {
            // Branch counters; some parities end in a deliberate exception.
            private var flowStep = 0
            private var cipherKey = -2371657584866408457L
            private var flowState = 1

            // The first four decoded chars only seed the XOR and are not part of the result.
            private fun decode(chars: CharArray, offset: Int): String {
                val result = CharCipher.decode(cipherKey, chars, offset)
                var index = 4
                while (index < result.size) {
                    var next = flowStep + 111
                    flowState = next % 128
                    // XORs each char from index 4 onward with one of the first four chars, cycling
                    // by index % 4, and with the low bits of (index - 4) * cipherKey. For example,
                    // index 6 uses result[2] and 2 * cipherKey.
                    result[index] = ((result[index].code xor result[index % 4].code).toLong()
                            xor ((index - 4) * cipherKey)).toInt().toChar()
                    index++
                    next = flowStep + 69
                    flowState = next % 128
                }
                // The string starts at offset 4, so it holds size - 4 chars. With fewer than four
                // decoded chars the count would be negative.
                return String(result, 4, result.size - 4)
            }
        }
    }
}

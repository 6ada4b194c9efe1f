/*
 * Wraps a list of contract terms in Terms, the one case of the sealed ContractsResult. Terms gets
 * data-class equality, hashCode and copy over that list. Its toString puts text deciphered by the
 * companion's decode in front of the list.
 */
package app

import android.text.TextUtils
import android.view.View

sealed class ContractsResult {
    data class Terms(val contracts: ArrayList<ContractTerm>) : ContractsResult() {

        override fun toString(): String {
            return decode(
                charArrayOf(),
                charArrayOf(),
                (TextUtils.lastIndexOf("", '0', 0) + 41237).toChar(),
                -290672945 - View.resolveSizeAndState(0, 0, 0),
                charArrayOf()
            ).intern() + contracts + ")"
        }

        private companion object {
            private val key: Long = 3781866307270044642L
            private val divisor: Char = '\u0000'
            private val factor: Int = 0

            // Deciphers [input] char by char with a running key stream built from [seed] and [state].
            private fun decode(input: CharArray, seed: CharArray, salt: Char, offset: Int, state: CharArray): String {
                // Copies keep the caller's arrays unchanged while the key stream advances.
                val keyState = seed.copyOf()
                val mixState = state.copyOf()
                keyState[0] = (salt.code xor keyState[0].code).toChar()
                // Only the low 16 bits of offset are added, and the sum wraps to 16 bits through
                // toChar. The state therefore needs at least three chars.
                mixState[2] = (mixState[2].code + offset.toChar().code).toChar()
                val output = CharArray(input.size)
                var index = 0
                while (index < input.size) {
                    // Advance runs once per char with its index, so each output char uses an
                    // updated key state. The seed needs at least four chars, since indices up to 3
                    // are read.
                    StringCipher.advance(keyState, mixState, index)
                    // The long XOR is cut to 16 bits by toInt().toChar(), so only the low bits of
                    // key matter. Factor and divisor are zero, so they leave the value unchanged.
                    output[index] = (input[index].code.toLong() xor keyState[(index + 3) % 4].code.toLong() xor key xor
                        factor.toLong() xor divisor.code.toLong()).toInt().toChar()
                    index++
                }
                return String(output)
            }
        }
    }
}

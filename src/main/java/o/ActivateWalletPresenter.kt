/*
 * Supplies a ViewModel factory that wraps a CardSimulation in a CardActivationActivity, plus a
 * holder of optional risk counts whose text form joins decoded labels with the values. decodeText
 * builds each label by copying a slice of a shared char array, then applies up to four steps in a
 * fixed order: unmask, rotate, reverse, shift down. decode turns a StringCipher result into text
 * by XOR-ing it with its own first four chars.
 */
package o

import app.StringCipher
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ActivateWalletPresenter(private val simulation: CardSimulation) : ViewModelProvider.Factory {
    /**
     * Ignores modelClass and always returns a new CardActivationActivity for the same simulation,
     * cast unchecked to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>) = CardActivationActivity(simulation) as T

    /**
     * Every field defaults to null, and toString prints a null field as the text null.
     */
    data class OnDecodeListener(val noRisk: Int? = null, val riskA: Int? = null, val riskB: Int? = null, val noFraudEvidence: Int? = null,
                                val fraudEvidence: Int? = null, val unknownRisk: Int? = null, val error: Int? = null) {

        override fun toString(): String = decodeText(byteArrayOf(), true, intArrayOf()).intern() + noRisk +
                decodeText(byteArrayOf(), true, intArrayOf()).intern() + riskA +
                decodeText(byteArrayOf(), true, intArrayOf()).intern() + riskB +
                decodeText(byteArrayOf(), true, intArrayOf()).intern() + noFraudEvidence +
                decodeText(byteArrayOf(), false, intArrayOf()).intern() + fraudEvidence +
                decodeText(byteArrayOf(), false, intArrayOf()).intern() + unknownRisk +
                decodeText(byteArrayOf(), true, intArrayOf()).intern() + error + ")"

        companion object {
            private var phones: CharArray = charArrayOf()

            /**
             * Rebuilds a string from a slice of [phones]: params holds offset, length, shift and rotation.
             * The slice is optionally unmasked bit by bit, rotated, reversed and shifted down.
             */
            private fun decodeText(mask: ByteArray?, reverse: Boolean, params: IntArray): String {
                val offset = params[0]
                val length = params[1]
                val shift = params[2]
                val rotation = params[3]
                var chars = CharArray(length)
                System.arraycopy(phones, offset, chars, 0, length)
                if (mask != null) {
                    val unmasked = CharArray(length)
                    var previous = '\u0000'
                    for (index in 0 until length) {
                        if (mask[index] == 1.toByte()) {
                            // Each output char is the stored char doubled, plus the mask bit,
                            // minus the previous output char, so every char depends on all before
                            // it; the first uses zero as previous.
                            unmasked[index] = ((chars[index].code shl 1) + 1 - previous.code).toChar()
                        } else {
                            unmasked[index] = ((chars[index].code shl 1) - previous.code).toChar()
                        }
                        previous = unmasked[index]
                    }
                    chars = unmasked
                }
                if (rotation > 0) {
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    // Rotates left by rotation: with length 5 and rotation 2, stored chars 0..1
                    // move to 3..4 and chars 2..4 move to 0..2.
                    val split = length - rotation
                    System.arraycopy(copy, 0, chars, split, rotation)
                    System.arraycopy(copy, rotation, chars, 0, split)
                }
                if (reverse) {
                    val reversed = CharArray(length)
                    for (index in 0 until length) {
                        reversed[index] = chars[length - index - 1]
                    }
                    chars = reversed
                }
                if (shift > 0) {
                    for (index in 0 until length) {
                        // params[2] is the same value as shift, so each char is lowered by it.
                        chars[index] = (chars[index].code - params[2]).toChar()
                    }
                }
                return String(chars)
            }
        }
    }

    companion object {
        private const val key: Long = 5372419338748851125L

        // XORs every char after the first four with the first four and a key-derived value
        private fun decode(c: CharArray, read: Int): String {
            val emul: CharArray? = StringCipher.decode(key, c, read)
            // Throws NullPointerException if StringCipher.decode returns null; char 6, for
            // example, is XOR-ed with char 2 and with twice the key, keeping the low 16 bits.
            for (index in 4 until emul!!.size) {
                emul[index] = (emul[index].toLong() xor emul[index % 4].toLong() xor ((index - 4) * 5372419338748851125L)).toInt().toChar()
            }
            // The first four chars serve only as the XOR key and are left out of the result.
            return String(emul, 4, emul.size - 4)
        }
    }
}

/*
 * Groups two sealed hierarchies used around a QR code payment: Category has two singleton cases,
 * and Detail is plain, blank, a text message, or a credit and debit selection carrying the QR code
 * model. Selection and Text compare by their fields, and each builds its toString by joining
 * labels decoded at call time with its field values. Each decoder lives in its own companion and
 * copies its key material first, so repeated calls start from the same state.
 */
package support

import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import br.com.daldadex.sdk.android.digital.payments.qrcode.features.confirm.model.QrCodeDebitAndCreditModel
import br.com.daldadex.sdk.android.digital.payments.qrcode.features.confirm.model.QrCodeModel

internal class DataCategories {
    internal sealed class Category {
        internal object Card0 : Category()
        internal object Card1 : Category()
    }

    internal sealed class Detail {
        internal object Plain : Detail()

        internal class Selection(
            val credit: QrCodeDebitAndCreditModel,
            val debit: QrCodeDebitAndCreditModel,
            val isScheduling: Boolean,
            val qrCodeModel: QrCodeModel
        ) : Detail() {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Selection) return false
                if (credit != other.credit) return false
                if (debit != other.debit) return false
                if (isScheduling != other.isScheduling) return false
                if (qrCodeModel != other.qrCodeModel) return false
                return true
            }

            /**
             * Combines the four fields with multiplier 31, the flag counting as 1 or 0; for
             * example hashes 1, 2, true and 3 give ((1*31+2)*31+1)*31+3 = 31747, and since equals
             * checks the same fields, equal values hash alike.
             */
            override fun hashCode(): Int =
                (((credit.hashCode() * 31 + debit.hashCode()) * 31
                        + (if (isScheduling) 1 else 0))
                        * 31
                        + qrCodeModel.hashCode())

            /**
             * Labels are decoded anew on every call and interned, so repeated calls share one
             * String instance per label; the second argument of each decode sets how many decoded
             * chars are kept.
             */
            override fun toString(): String =
                (decode(intArrayOf(), 30 - KeyEvent.keyCodeFromString("")).intern()
                        + credit + decode(intArrayOf(), 8 - (ViewConfiguration.getEdgeSlop() shr 16)).intern()
                        + debit + decode(intArrayOf(), 15 - (KeyEvent.getMaxKeyCode() shr 16)).intern()
                        + isScheduling + decode(intArrayOf(), 13 - TextUtils.lastIndexOf("", '0', 0, 0)).intern()
                        + qrCodeModel + ")")

            companion object {
                private val blockKey: IntArray = intArrayOf()

                // Decodes an embedded string constant; each int holds two chars.
                private fun decode(input: IntArray, length: Int): String {
                    // Each pair of ints yields four chars, the high then low 16 bits of the first
                    // int and then of the second, so the input length must be even and the output
                    // is twice its size.
                    val block = CharArray(4)
                    val output = CharArray(input.size shl 1)
                    // Cloned per call so that whatever process does to its key array never reaches
                    // blockKey, and every call starts from the same key.
                    val keyCopy: IntArray = blockKey.clone()
                    var index = 0
                    while (index < input.size) {
                        block[0] = (input[index] shr 16).toChar()
                        block[1] = input[index].toChar()
                        block[2] = (input[index + 1] shr 16).toChar()
                        block[3] = input[index + 1].toChar()
                        CharBlockCipher.process(block, keyCopy, false)
                        val offset = index shl 1
                        output[offset] = block[0]
                        output[offset + 1] = block[1]
                        output[offset + 2] = block[2]
                        output[offset + 3] = block[3]
                        index += 2
                    }
                    return String(output, 0, length)
                }
            }
        }

        internal class Text(val message: String) : Detail() {
            override fun equals(other: Any?): Boolean {
                if (this !== other) {
                    if (other !is Text) return false
                    if (message != other.message) return false
                }
                return true
            }

            override fun hashCode(): Int = message.hashCode()

            override fun toString(): String {
                return "${decode(charArrayOf(), charArrayOf(), ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 51922).toChar(), -675306181 - View.resolveSizeAndState(0, 0, 0), charArrayOf()).intern()}$message)"
            }

            companion object {
                private val charKey: Char = '\u0000'
                private val intKey: Int = 0
                private val longKey: Long = 5671103736717122445L

                // Decodes an embedded string constant with a key stream.
                private fun decode(input: CharArray, key: CharArray, seed: Char, offset: Int, state: CharArray): String {
                    // Copied so the in-loop updates never alter the caller's arrays; the key needs
                    // at least four entries and the state at least three.
                    val keyCopy: CharArray = key.copyOf()
                    val stateCopy: CharArray = state.copyOf()
                    keyCopy[0] = (seed.code xor keyCopy[0].code).toChar()
                    stateCopy[2] = stateCopy[2] + offset
                    val length: Int = input.size
                    val output: CharArray = CharArray(length)
                    for (index in 0 until length) {
                        // The key stream advances once per char, before that char is produced, so
                        // output index i follows i+1 advances.
                        KeyStream.advance(keyCopy, stateCopy, index)
                        // Char i is XORed with key slot (i+3)%4, so index 0 uses slot 3 and index
                        // 1 uses slot 0, then with the three companion constants; the Long result
                        // is cut to Int and then to its low 16 bits as a Char.
                        output[index] = (input[index].code.toLong()
                                xor keyCopy[(index + 3) % 4].code.toLong()
                                xor longKey
                                xor intKey.toLong()
                                xor charKey.code.toLong()).toInt().toChar()
                    }
                    return String(output)
                }
            }
        }

        internal object Blank : Detail()
    }
}

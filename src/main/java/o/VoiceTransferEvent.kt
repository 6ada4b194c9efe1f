/*
 * Defines a sealed family of events. Each event carries one value, and its equality and hash code
 * depend on that value alone. A nested helper joins a user and a host into an address. Each
 * event's toString appends text from its own private decode. Each decode passes blocks of
 * characters to a separate cipher routine, using keys held in its companion object, and then trims
 * or slices the result.
 */
package o

import android.graphics.Color
import android.view.MotionEvent
import br.com.daldadex.textvoice.features.voice.transaction.features.transfer.model.SearchTransferContact
import androidx.fragment.app.Fragment

sealed class VoiceTransferEvent {

    /**
     * This is a nested holder, not a subclass of the sealed class. joinAddress performs no checks,
     * so "a" and "b" give a@b and two empty parts give just @.
     */
    object EmailAddressBuilder {

        fun joinAddress(userName: String, hostName: String): String {
            val concatenationEmail = "$userName@$hostName"

            return concatenationEmail
        }
    }

    class NextFragment(val fragment: Fragment) : VoiceTransferEvent() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NextFragment) return false
            // Delegates to the fragment's own equals, matching hashCode below so that equal events
            // hash alike.
            return fragment == other.fragment
        }

        override fun hashCode(): Int = fragment.hashCode()

        override fun toString(): String =
            "NextFragment(fragment=" + fragment + decode(charArrayOf(), -MotionEvent.axisFromString("")).intern()

        private companion object {
            private val firstKey = '\u62ed'
            private val secondKey = '\ub3aa'
            private val thirdKey = '\u3e4d'
            private val fourthKey = '\u4daa'

            // Decodes an obfuscated string literal, two characters per block.
            private fun decode(data: CharArray, length: Int): String {
                val result = CharArray(data.size)
                val block = CharArray(2)
                var index = 0
                // Reads data two chars at a time, so data needs an even size or data[next] goes
                // out of range.
                while (index < data.size) {
                    block[0] = data[index]
                    val next = index + 1
                    block[1] = data[next]
                    // The block is decrypted in place with the four keys, and its two chars are
                    // then copied back to the same positions.
                    CharPairCipher.decrypt(block, firstKey, secondKey, thirdKey, fourthKey)
                    result[index] = block[0]
                    result[next] = block[1]
                    index += 2
                }
                // Only the first length chars are kept, so length may not exceed data.size.
                return String(result, 0, length)
            }
        }
    }

    class VoiceTransferAdapter(val contacts: List<SearchTransferContact>) : VoiceTransferEvent() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is VoiceTransferAdapter) return false
            // List equality compares element by element, so events whose contacts are equal and in
            // the same order are equal.
            return contacts == other.contacts
        }

        override fun hashCode(): Int = contacts.hashCode()

        override fun toString(): String =
            "VoiceTransferAdapter(contacts=" + contacts + decode(charArrayOf(), Color.blue(0)).intern()

        private companion object {
            private val cipherKey = -4815414334926438850L

            // Decodes an obfuscated string literal; the first four characters are a header.
            private fun decode(data: CharArray, length: Int): String {
                // The first four chars of the cipher output act as a header and are never
                // rewritten.
                val result = CharCipher.decode(cipherKey, data, length)
                var index = 4
                while (index < result.size) {
                    // Each later char is XORed with header char index % 4 and with (index - 4)
                    // times the key, then cut to 16 bits. At index 4 the product is 0, so only
                    // result[0] applies; at index 5 the key itself is mixed in.
                    result[index] = (result[index].code.toLong() xor result[index % 4].code.toLong() xor
                            (index - 4) * cipherKey).toInt().toChar()
                    index++
                }
                // The header is dropped, so the string has size - 4 chars whatever length was
                // passed in.
                return String(result, 4, result.size - 4)
            }
        }
    }

    class ProgressBarVisibility(val visibility: Int) : VoiceTransferEvent() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ProgressBarVisibility) return false
            return visibility == other.visibility
        }

        /**
         * The visibility value itself serves as the hash, consistent with equals.
         */
        override fun hashCode(): Int = visibility

        override fun toString(): String =
            "ProgressBarVisibility(visibility=" + visibility +
                    decode(intArrayOf(251828369, 2119744128), 1 - (android.os.Process.myPid() shr 22)).intern()

        private companion object {
            private var cipherKeys = intArrayOf()

            // Decodes an obfuscated string literal, each int holding two characters.
            private fun decode(data: IntArray, length: Int): String {
                val block = CharArray(4)
                val result = CharArray(data.size shl 1)
                // Works on a copy so that cipherKeys stays as set whatever process does with its
                // array.
                val keys = cipherKeys.clone()
                var index = 0
                // Each int splits into its high and low 16 bits as two chars, and two ints form a
                // four-char block, so data needs an even size. For example, ints 2 and 3 fill
                // result[4] to result[7].
                while (index < data.size) {
                    block[0] = (data[index] shr 16).toChar()
                    block[1] = data[index].toChar()
                    val next = index + 1
                    block[2] = (data[next] shr 16).toChar()
                    block[3] = data[next].toChar()
                    CharBlockCipher.process(block, keys, false)
                    val offset = index shl 1
                    result[offset] = block[0]
                    result[offset + 1] = block[1]
                    result[offset + 2] = block[2]
                    result[offset + 3] = block[3]
                    index += 2
                }
                // Keeps only the first length of the data.size * 2 decoded chars.
                return String(result, 0, length)
            }
        }
    }
}

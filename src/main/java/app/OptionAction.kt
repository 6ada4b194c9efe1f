/*
 * Sealed action type for an option list: either Empty or a selection carrying the chosen
 * SelectableOption, compared by that option. Its accessor, equals, hashCode and toString also
 * advance two counters held in the companion and shared by all instances. toString appends a
 * suffix that the companion decodes through CharPairCipher with four fixed keys.
 */
package app

import android.text.TextUtils
import o.CharPairCipher

sealed class OptionAction {

    object Empty : OptionAction()

    class OnOptionSelected(optionSelected: SelectableOption) : OptionAction() {

        private val option: SelectableOption = optionSelected

        /**
         * Returns the stored option unchanged, and the arithmetic around it changes only the
         * companion counters: with evenState 0, oddState becomes 63 and then 119.
         */
        val optionSelected: SelectableOption
            get() {
                val first = evenState + 63
                oddState = first % 128
                val value = option
                val second = evenState + 119
                oddState = second % 128
                return value
            }

        /**
         * Identity gives true and a non-OnOptionSelected argument gives false; otherwise the two
         * options are compared with their own equals.
         */
        override fun equals(other: Any?): Boolean {
            val first = oddState + 105
            evenState = first % 128
            if (this === other) return true
            val second = evenState + 71
            oddState = second % 128
            if (other !is OnOptionSelected) return false
            val third = oddState + 1
            evenState = third % 128
            return option == other.option
        }

        /**
         * The hash is the option's own hash, which keeps it consistent with equals; the parity of
         * evenState + 107 decides which branch runs.
         */
        override fun hashCode(): Int {
            val value: SelectableOption? = option
            val hash: Int
            if (value == null) {
                hash = 0
                val step = evenState + 107
                oddState = step % 128
            } else {
                val step = evenState + 107
                oddState = step % 128
                if (step % 2 == 0) {
                    hash = value.hashCode()
                    // Always throws NullPointerException.
                    (null as Array<Any>?)!!.size
                    return hash
                }
                hash = value.hashCode()
            }
            return hash
        }

        override fun toString(): String {
            // The label is the option's text plus a decoded suffix, interned so that equal
            // suffixes share one String.
            val text = "OnOptionSelected(optionSelected=" + option +
                    decrypt(charArrayOf(), 1 - TextUtils.getOffsetAfter("", 0)).intern()
            val step = evenState + 67
            oddState = step % 128
            return text
        }

        private companion object {
            // Counters for the opaque branch conditions; evenState stays even, oddState odd.
            private var oddState = 1
            private var evenState = 0

            private val thirdKey = '\u65b9'
            private val fourthKey = '\u1c28'
            private val firstKey = '\u39e8'
            private val secondKey = '\u9f65'

            /**
             * Decodes encrypted two chars at a time through CharPairCipher with the four keys,
             * copies each decoded pair into result and returns its first length chars; encrypted
             * must hold an even number of chars.
             */
            private fun decrypt(encrypted: CharArray, length: Int): String {
                val first = oddState + 81
                evenState = first % 128
                val result: CharArray
                val pair: CharArray
                if (first % 2 != 0) {
                    result = CharArray(encrypted.size)
                    pair = CharArray(3)
                } else {
                    result = CharArray(encrypted.size)
                    pair = CharArray(2)
                }
                var index = 0
                while (index < encrypted.size) {
                    val step = oddState + 25
                    evenState = step % 128
                    pair[0] = encrypted[index]
                    val next = index + 1
                    pair[1] = encrypted[next]
                    CharPairCipher.decrypt(pair, firstKey, secondKey, thirdKey, fourthKey)
                    result[index] = pair[0]
                    result[next] = pair[1]
                    index += 2
                }
                return String(result, 0, length)
            }
        }
    }
}

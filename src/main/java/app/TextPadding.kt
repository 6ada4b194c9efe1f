package app

import android.widget.ExpandableListView

class TextPadding {

    companion object Decoder {
        /**
         * Counters that steer the opaque branches of the decoder.
         */
        private var sharedStep: Int = 0

        private var sharedIndex: Int = 1

        /**
         * XOR key used by [decodeChars].
         */
        private var seed: Long = -8553655133891281331L

        /**
         * Removes an encoded marker from [text] and left-pads the result with [padChar] up to [length].
         * @param padChar Character used for padding
         * @param length Minimum length of the result
         * @param text Text to be formatted
         * @return Returned value: String
         */
        fun decode(padChar: Char, length: Int, text: String): String {
            sharedIndex = (sharedStep + 57) % 128
            val result: String = text.replace(
                decodeChars(charArrayOf('\ube60'), java.lang.Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)) + 18840).intern(),
                ""
            ).padStart(length, padChar)

            sharedIndex = (sharedStep + 19) % 128

            return result
        }

        /**
         * Decrypts an obfuscated array to a string
         * @param origin Array of chars to be decoded
         * @param key Key to decrypt the digit
         * @return Returned value: String
         */
        private fun decodeChars(origin: CharArray, key: Int): String {
            val step: Int = sharedIndex + 13
            sharedStep = step % 128

            val result: CharArray = CharArray(origin.size)
            // An odd counter skips the first character.
            var index: Int = if (step % 2 != 0) 1 else 0
            sharedIndex = (sharedStep + 95) % 128

            while (index < origin.size) {
                result[index] = (origin[index].code.toLong() xor (index * key).toLong() xor seed).toInt().toChar()
                index++
            }

            return String(result)
        }
    }

}

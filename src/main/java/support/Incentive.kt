/*
 * Models which incentive card, if any, to show. Empty is one shared instance, while NotFound and
 * BoletoCard each wrap an optional CardConfig that is exposed read-only through config. For those
 * two classes, equality and hashCode depend only on the wrapped config, and a null config hashes
 * to 0. Their toString joins a fixed prefix with a suffix that a private decoder in each class
 * builds at run time.
 */
package support

import android.graphics.Color

sealed class Incentive {
    object Empty : Incentive()

    class NotFound protected constructor() : Incentive() {

        private var cardConfig: CardConfig? = null

        val config: CardConfig?
            get() = cardConfig

        /**
         * Two NotFound values are equal when their configs are equal, including when both configs
         * are null.
         */
        override fun equals(other: Any?): Boolean =
            when {
                this === other -> true
                other is NotFound ->
                    cardConfig == other.cardConfig
                else -> false
            }

        override fun hashCode(): Int = cardConfig?.hashCode() ?: 0

        override fun toString(): String = "ShowNotFound(cardConfig=" + cardConfig +
            decode(byteArrayOf(), true, intArrayOf()).intern()

        private companion object {
            private val CHARS = charArrayOf('\u0014')

            /**
             * Rebuilds a string from [CHARS]: [spec] holds offset, length, shift and rotation;
             * [mask] optionally unpacks the characters and [reverse] flips their order.
             */
            private fun decode(mask: ByteArray?, reverse: Boolean, spec: IntArray): String {
                val offset = spec[0]
                val length = spec[1]
                val shift = spec[2]
                val rotation = spec[3]
                var chars = CharArray(length)
                System.arraycopy(CHARS, offset, chars, 0, length)
                // Each unpacked char is twice the stored char minus the previous unpacked char,
                // plus one when the mask byte is 1; e.g. stored 50, previous 40, mask 1 gives 100
                // + 1 - 40 = 61.
                if (mask != null) {
                    val unpacked = CharArray(length)
                    var previous = '\u0000'
                    for (i in 0 until length) {
                        if (mask[i].toInt() == 1) {
                            unpacked[i] = ((chars[i].code shl 1) + 1 - previous.code).toChar()
                        } else {
                            unpacked[i] = ((chars[i].code shl 1) - previous.code).toChar()
                        }
                        previous = unpacked[i]
                    }
                    chars = unpacked
                }
                // Moves the first rotation chars to the end: length 5 and rotation 2 turn abcde
                // into cdeab.
                if (rotation > 0) {
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    val split = length - rotation
                    System.arraycopy(copy, 0, chars, split, rotation)
                    System.arraycopy(copy, rotation, chars, 0, split)
                }
                if (reverse) {
                    val reversed = CharArray(length)
                    for (i in 0 until length) {
                        reversed[i] = chars[length - i - 1]
                    }
                    chars = reversed
                }
                // The shift is applied last, after unpacking, rotating and reversing, so it acts
                // on the final order of chars.
                if (shift > 0) {
                    for (i in 0 until length) {
                        chars[i] = chars[i] - shift
                    }
                }
                return String(chars)
            }
        }
    }

    class BoletoCard protected constructor() : Incentive() {

        private var cardConfig: CardConfig? = null

        val config: CardConfig?
            get() = cardConfig

        override fun equals(other: Any?): Boolean =
            when {
                this === other -> true
                other is BoletoCard ->
                    cardConfig == other.cardConfig
                else -> false
            }

        override fun hashCode(): Int = cardConfig?.hashCode() ?: 0

        override fun toString(): String = "ShowBoletoCard(cardConfig=" + cardConfig +
            decrypt(intArrayOf(1474559855, -1519321224), 1 - Color.blue(0)).intern()

        private companion object {
            private val KEY = intArrayOf()

            /** Splits each int into two chars and deciphers them four chars at a time. */
            private fun decrypt(data: IntArray, length: Int): String {
                val block = CharArray(4)
                val out = CharArray(data.size shl 1)
                // The key is cloned so that whatever CharBlockCipher.process does to it leaves KEY
                // unchanged for later calls.
                val key = KEY.clone()
                var index = 0
                // Ints are consumed in pairs, so data needs an even size. Each int gives its high
                // 16 bits and then its low 16 bits, and each four-char block is written at index *
                // 2.
                while (index < data.size) {
                    block[0] = (data[index] shr 16).toChar()
                    block[1] = data[index].toChar()
                    block[2] = (data[index + 1] shr 16).toChar()
                    block[3] = data[index + 1].toChar()
                    CharBlockCipher.process(block, key, false)
                    val offset = index shl 1
                    out[offset] = block[0]
                    out[offset + 1] = block[1]
                    out[offset + 2] = block[2]
                    out[offset + 3] = block[3]
                    index += 2
                }
                // Only the first length chars are kept; any further chars in the output are
                // dropped.
                return String(out, 0, length)
            }
        }
    }
}

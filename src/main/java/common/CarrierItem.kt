/*
 * Wraps a CarrierDetail in a sealed-hierarchy case. Equality and hash delegate entirely to that
 * detail, and toString puts a label rebuilt at run time by a block cipher in front of the detail.
 */
package common

import android.view.KeyEvent
import br.com.daldadex.pf.api.model.CarrierDetail
import support.CharBlockCipher

sealed class CarrierItem {

    class Carrier(val carrierDetail: CarrierDetail) : CarrierItem() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Carrier) return false
            return carrierDetail == other.carrierDetail
        }

        override fun hashCode(): Int {
            return carrierDetail.hashCode()
        }

        override fun toString(): String {
            // The label length is KeyEvent.getMaxKeyCode() shifted right 16 bits plus 29. The
            // interned label is joined with the detail and a closing parenthesis.
            return decode(intArrayOf(), (KeyEvent.getMaxKeyCode() shr 16) + 29).intern() + carrierDetail + ")"
        }

        private companion object {
            private val KEY = intArrayOf()

            // Rebuilds an obfuscated string: each int holds two chars, processed in blocks of four.
            private fun decode(encoded: IntArray, length: Int): String {
                val block = CharArray(4)
                val chars = CharArray(encoded.size shl 1)
                // Cloning gives the cipher its own key array rather than the shared KEY.
                val key = KEY.clone()
                // Each step reads two ints and yields four chars, the high and low 16 bits of
                // each, so the input must have an even size.
                for (i in encoded.indices step 2) {
                    block[0] = (encoded[i] shr 16).toChar()
                    block[1] = encoded[i].toChar()
                    val next = i + 1
                    block[2] = (encoded[next] shr 16).toChar()
                    block[3] = encoded[next].toChar()
                    CharBlockCipher.process(block, key, false)
                    // Step i writes from position 2*i; for example, i = 2 fills chars 4 to 7.
                    val offset = i shl 1
                    chars[offset] = block[0]
                    chars[offset + 1] = block[1]
                    chars[offset + 2] = block[2]
                    chars[offset + 3] = block[3]
                }
                // Only the first length chars are kept, so any extra chars from the last block are
                // dropped.
                return String(chars, 0, length)
            }
        }
    }
}

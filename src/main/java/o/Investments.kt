/*
 * Holds one investment entry as an immutable value with hand-written equality, hashing and text
 * form. equals and hashCode both cover all five fields. The Float and Double are compared with
 * compareTo and their bit patterns, so NaN equals itself and 0.0 differs from -0.0. toString ends
 * with a suffix produced by the companion's decoder.
 */
package o

import android.view.KeyEvent
import app.InvestmentType
import app.StringCipher

class Investments(val type: InvestmentType, val name: String, val value: String, val percentual: Float, val doubleValue: Double) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Investments) {
            return false
        }
        return type == other.type && name == other.name && value == other.value && percentual.compareTo(other.percentual) == 0 && doubleValue.compareTo(other.doubleValue) == 0
    }

    override fun hashCode(): Int {
        val doubleBits = java.lang.Double.doubleToLongBits(doubleValue)
        // Combines the fields with the usual multiplier of 31. The Double's 64 bits are folded to
        // 32 by xoring the high half into the low half.
        return ((((type.hashCode() * 31) + name.hashCode()) * 31 + value.hashCode()) * 31 + java.lang.Float.floatToIntBits(percentual)) * 31 + (doubleBits ushr 32 xor doubleBits).toInt()
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("Investments(type=")
        sb.append(type)
        sb.append(", name=")
        sb.append(name)
        sb.append(", value=")
        sb.append(value)
        sb.append(", percentual=")
        sb.append(percentual)
        sb.append(", doubleValue=")
        sb.append(doubleValue)
        // The offset argument is 1 - normalizeMetaState(0), which is 1 when no meta bits are set.
        // The decoded text is interned.
        sb.append(decryptString(charArrayOf(), 1 - KeyEvent.normalizeMetaState(0)).intern())
        return sb.toString()
    }

    companion object {
        /**
         * Key shared by both decoding passes: StringCipher.transform and the xor loop below.
         */
        private var baseKey: Long = 7444198116482166225L

        // Decodes an encoded string constant; the first four chars only seed the decoding.
        private fun decryptString(cs: CharArray, i: Int): String {
            val cs1 = StringCipher.transform(baseKey, cs, i)
            var i2 = 4
            while (i2 < cs1.size) {
                val data = (cs1[i2].code xor cs1[i2 % 4].code).toLong()
                // Each char after the first four is xored with one of those four, cycling by
                // index. The result is then xored with the low 16 bits of (index - 4) times
                // baseKey.
                cs1[i2] = (((i2 - 4).toLong() * baseKey) xor data).toInt().toChar()
                i2++
            }
            return String(cs1, 4, cs1.size - 4)
        }
    }
}

/*
 * Holds one JSON field, identificacao, which Gson sets by reflection as an IdentificationCode, and
 * returns it through identification(). equals and hashCode both depend on that field, and toString
 * puts a prefix produced by the companion's decode in front of it. The methods also advance the
 * companion's two counters modulo 128, which all instances share.
 */
package o

import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName

class IdentificationResponse {

    companion object {
        // Control-flow counters read by the opaque predicates below.
        private var flowState = 1
        private var flowSeed = 0
        private val cipherTable = charArrayOf()
        private val useChars = true
        private val useBytes = true
        private val cipherOffset = 172

        // Decodes an obfuscated string from the cipher table; the source array depends on the flags above.
        private fun decode(bytes: ByteArray, chars: CharArray?, ints: IntArray?, offset: Int): String {
            val table = cipherTable
            val base = cipherOffset
            val fromBytes = useBytes
            var index = 0
            // useBytes is true, so this byte branch is the one taken, and chars and ints may be
            // null.
            if (fromBytes) {
                flowState = (flowSeed + 3) % 128
                val length = bytes.size
                val decoded = CharArray(length)
                var position = 0
                while (position < length) {
                    val step = flowState + 1
                    flowSeed = step % 128
                    if (step % 2 != 0) {
                        decoded[position] = (table[bytes[(length ushr 0) - position] / offset].code % base).toChar()
                        position += 114
                        continue
                    }
                    // Reads the input back to front: for length 3, position 0 uses bytes[2] and
                    // position 2 uses bytes[0]; the byte plus offset indexes the table, and
                    // cipherOffset (172) is subtracted from that entry's code.
                    decoded[position] = (table[bytes[length - 1 - position] + offset].code - base).toChar()
                    position++
                }
                return String(decoded)
            }
            // Outside the byte branch, useChars picks the char array or the int array, and !!
            // throws if the picked array is null.
            if (!useChars) {
                val length = ints!!.size
                val decoded = CharArray(length)
                while (index < length) {
                    // Same reversed walk as the byte path, but offset is subtracted from the
                    // element to find the table index.
                    decoded[index] = (table[ints[length - 1 - index] - offset].code - base).toChar()
                    index++
                }
                return String(decoded)
            }
            val length = chars!!.size
            val decoded = CharArray(length)
            var position = 0
            while (position < length) {
                val step = flowSeed + 119
                flowState = step % 128
                if (step % 2 == 0) {
                    decoded[position] = (table[chars[length % 0 % position].code * offset].code shl base).toChar()
                    position += 94
                    continue
                }
                decoded[position] = (table[chars[length - 1 - position].code - offset].code - base).toChar()
                position++
            }
            return String(decoded)
        }
    }

    /**
     * Gson writes this private field directly from the JSON key; it stays null when the key is
     * missing.
     */
    @SerializedName("identificacao")
    private var identification: IdentificationCode? = null

    fun identification(): IdentificationCode? {
        flowState = (flowSeed + 97) % 128
        val value = identification
        val step = flowState + 101
        flowSeed = step % 128
        // Opaque predicate: not taken for the counter values reached at runtime.
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * Identical references are equal; another IdentificationResponse is equal only when both
     * identification values match by equals, with two nulls counting as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other !is IdentificationResponse) {
                val step = flowSeed + 5
                flowState = step % 128
                return step % 2 == 0
            }
            if (identification != other.identification) {
                flowState = (flowSeed + 103) % 128
                return false
            }
        }
        return true
    }

    override fun hashCode(): Int {
        val step = flowState + 123
        flowSeed = step % 128
        val hash: Int
        if (step % 2 == 0) {
            // Because of !!, hashCode throws NullPointerException while identification is null.
            hash = identification!!.hashCode()
        } else {
            hash = identification!!.hashCode()
            throw NullPointerException()
        }
        val next = flowState + 97
        flowSeed = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return hash
    }

    override fun toString(): String {
        // The decode offset is 127 minus the scroll bar size shifted right by 8, so it is 127 for
        // any size below 256; the interned prefix is followed by the field and a closing
        // parenthesis.
        val text = decode(byteArrayOf(), null, null, 127 - (ViewConfiguration.getScrollBarSize() shr 8)).intern() +
            identification + ")"
        val step = flowState + 47
        flowSeed = step % 128
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return text
    }
}

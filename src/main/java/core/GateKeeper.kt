/*
 * Holds a name paired with a boolean flag, with equality and hashing based on both fields so
 * instances can be compared or used as map keys by content. toString builds a readable form of
 * both fields and appends text produced by the companion's decode helper. The helper maps each
 * input element in reverse order through a shared char table, so the last input element becomes
 * the first output char.
 */
package core

import android.graphics.Color

class GateKeeper constructor(
    val name: String,
    val value: Boolean
) {
    /**
     * Two instances are equal only when the other is a GateKeeper with the same name and the same
     * value; the identity check is a quick path for comparing an object with itself.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GateKeeper) return false
        if (name != other.name) return false
        if (value != other.value) return false
        return true
    }

    /**
     * Uses the usual 31 multiplier over name's hash plus 1 or 0 for value, so objects equal under
     * equals hash alike; for a name hashing to h and value true the result is 31 * h + 1.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + if (value) 1 else 0
        return result
    }

    override fun toString(): String {
        // intern returns the pooled canonical instance of the decoded suffix.
        return "GateKeeper(name=$name, value=$value" + decode(byteArrayOf(), null, null, 127.plus(Color.red(0))).intern()
    }

    companion object {
        private val charTable = CharArray(0)
        private val charShift = 39
        private val decodeBytes = true
        private val decodeChars = true

        // Decodes an obfuscated string constant by reversed lookup in the char table
        private fun decode(bytes: ByteArray?, chars: CharArray?, codes: IntArray?, offset: Int): String {
            val table = charTable
            val shift = charShift
            // decodeBytes is a constant true, so this branch handles every call; bytes must be
            // non-null or the !! throws NullPointerException.
            if (decodeBytes) {
                val length = bytes!!.size
                val decoded = CharArray(length)
                for (i in 0 until length) {
                    // Output position i reads input index length - 1 - i, adds offset to index the
                    // table, then lowers the char by charShift; for length 3, output 0 comes from
                    // bytes[2].
                    decoded[i] = table[bytes[length - 1 - i] + offset] - shift
                }
                return String(decoded)
            }
            if (decodeChars) {
                val length = chars!!.size
                val decoded = CharArray(length)
                for (i in 0 until length) {
                    decoded[i] = table[chars[length - 1 - i].code - offset] - shift
                }
                return String(decoded)
            }
            val length = codes!!.size
            val decoded = CharArray(length)
            for (i in 0 until length) {
                decoded[i] = table[codes[length - 1 - i] - offset] - shift
            }
            return String(decoded)
        }
    }
}

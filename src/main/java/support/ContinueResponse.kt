/*
 * Holds one boolean that Gson fills from the JSON key "continue" and exposes read-only through
 * shouldContinue(). Equality and hash code depend only on that flag. toString joins a prefix built
 * by the companion's decodeString with the flag and a closing parenthesis.
 */
package support

import com.google.gson.annotations.SerializedName
import android.text.TextUtils

class ContinueResponse {

    /**
     * Gson sets this private field by reflection under the JSON name; if the key is missing, the
     * field keeps its initial false.
     */
    @SerializedName("continue")
    private var shouldContinue: Boolean = false

    fun shouldContinue(): Boolean {
        return shouldContinue
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContinueResponse) return false

        if (shouldContinue != other.shouldContinue) return false

        return true
    }

    override fun hashCode(): Int {
        // Matches equals: equal instances share the same flag and so hash to the same 1 or 0.
        return if (shouldContinue) 1 else 0
    }

    override fun toString() = decodeString(byteArrayOf(), null, null, 127 - TextUtils.getOffsetAfter("", 0)).intern() + shouldContinue + ")"

    private companion object {

        private var charTable: CharArray = CharArray(0)
        private var useBytes: Boolean = true
        private var useChars: Boolean = true
        private var offset: Int = 105

        // Reads the index array back to front and maps each index through the char table
        private fun decodeString(bytes: ByteArray, chars: CharArray?, ints: IntArray?, shift: Int): String {
            val table = charTable
            val base = offset
            // Nothing here reassigns useBytes, so the byte branch runs and the chars and ints
            // arguments go unread.
            if (useBytes) {
                val length = bytes.size
                val result = CharArray(length)
                for (i in 0 until length) {
                    // The table char's code minus offset gives the output char.
                    result[i] = (table[bytes[length - 1 - i] + shift].code - base).toChar()
                }
                return String(result)
            }
            if (useChars) {
                val length = chars!!.size
                val result = CharArray(length)
                for (i in 0 until length) {
                    result[i] = (table[chars[length - 1 - i].code - shift].code - base).toChar()
                }
                return String(result)
            }
            val length = ints!!.size
            val result = CharArray(length)
            for (i in 0 until length) {
                result[i] = (table[ints[length - 1 - i] - shift].code - base).toChar()
            }
            return String(result)
        }

    }

}

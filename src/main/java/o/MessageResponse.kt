/*
 * Models a response carrying one optional message, filled by Gson from the "message" key. Equality
 * and hashing look only at that field, and a null message hashes to 0. toString puts text built by
 * a private decoder in front of the message. The decoder reads its input backwards and maps each
 * value through a character table, then subtracts a fixed mask.
 */
package o

import android.os.Process
import com.google.gson.annotations.SerializedName

class MessageResponse {
    @SerializedName("message")
    private var message: String? = null
    fun getMessage(): String? {
        return message
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is MessageResponse) {
            return false
        }
        return message == other.message
    }

    override fun hashCode(): Int {
        return message?.hashCode() ?: 0
    }

    // Decodes an obfuscated string by looking up each reversed entry in the table and subtracting the mask
    private fun decodeByteArray(input: ByteArray, key: CharArray?, codes: IntArray?, shift: Int): String {
        if (USE_BYTES) {
            val length = input.size
            val result = CharArray(length)
            for (i in 0 until length) {
                // Output i comes from input index length-1-i, so a 3-byte input fills output 0
                // from input[2]; bytes are signed, so a negative byte lowers the table index.
                result[i] = (TABLE[input[length - 1 - i] + shift].code - MASK).toChar()
            }
            return String(result)
        }
        if (USE_CHARS) {
            val length = key!!.size
            val result = CharArray(length)
            for (i in 0 until length) {
                // This branch uses each key character's code minus shift as the table index, and
                // the codes branch below does the same with plain ints.
                result[i] = (TABLE[key[length - 1 - i].code - shift].code - MASK).toChar()
            }
            return String(result)
        }
        val length = codes!!.size
        val result = CharArray(length)
        for (i in 0 until length) {
            result[i] = (TABLE[codes[length - 1 - i] - shift].code - MASK).toChar()
        }
        return String(result)
    }

    override fun toString(): String {
        // The shift passed in is the process id shifted right by 22, plus 127; a null message
        // shows as the text "null".
        return decodeByteArray(byteArrayOf(), null, null, (Process.myPid() shr 22) + 127).intern() + message + ")"
    }

    companion object {
        private val TABLE: CharArray = charArrayOf()
        private const val MASK = 255
        private val USE_BYTES = true
        private val USE_CHARS = true
    }
}

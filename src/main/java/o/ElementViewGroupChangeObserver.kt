/*
 * Holds a serialized item stored under the JSON name item. Its text form joins a fixed prefix, the
 * item and a suffix built by the companion's table decoder.
 */
package o

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import itau.com.avimessenger.feature.subject.model.response.ResponseSubject

data class ElementViewGroupChangeObserver(
    @SerializedName("item")
    val item: ResponseSubject
) {
    override fun toString(): String {
        return "ItemJoinedContact(item=" + item +
            decode(byteArrayOf(), null, null, 127 - TextUtils.indexOf("", "", 0, 0)).intern()
    }

    companion object {
        private var decodeTable = charArrayOf()
        private var charInput = true
        private var byteInput = true
        private var decodeOffset = 154

        // Reads the input backwards and maps each value through the character table
        private fun decode(bytes: ByteArray?, chars: CharArray?, ints: IntArray?, shift: Int): String {
            val table = decodeTable
            val offset = decodeOffset
            // The flags choose the input. A true byteInput picks the byte array; otherwise a false
            // charInput picks the int array, and else the char array is used. The chosen array is
            // forced with !!, so it must not be null.
            if (byteInput) {
                val length = bytes!!.size
                val result = CharArray(length)
                for (i in 0 until length) {
                    // The byte value is sign-extended before shift is added, and the resulting
                    // index must fall inside the table or the lookup throws.
                    result[i] = (table[bytes[length - 1 - i] + shift].code - offset).toChar()
                }
                return String(result)
            }
            if (!charInput) {
                val length = ints!!.size
                val result = CharArray(length)
                for (i in 0 until length) {
                    // The int and char branches subtract shift before the lookup, while the byte
                    // branch adds it.
                    result[i] = (table[ints[length - 1 - i] - shift].code - offset).toChar()
                }
                return String(result)
            }
            val length = chars!!.size
            val result = CharArray(length)
            for (i in 0 until length) {
                result[i] = (table[chars[length - 1 - i].code - shift].code - offset).toChar()
            }
            return String(result)
        }
    }
}

/*
 * Holds contact details that Gson fills from the JSON keys nome, descricao, info and telefones.
 * The setters are private, so outside code can read these fields but cannot assign them. Equality
 * and hashing both cover all four fields. toString lists the fields, appends the text built by the
 * companion's decode routine, and interns the combined string.
 */
package app

import android.text.TextUtils
import android.view.KeyEvent
import com.google.gson.annotations.SerializedName

class ContactInfoResponse {
    @SerializedName("nome")
    var name: String? = null
        private set
    @SerializedName("descricao")
    var description: String? = null
        private set
    @SerializedName("info")
    var info: String? = null
        private set
    @SerializedName("telefones")
    var phones: List<PhoneResponse>? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContactInfoResponse) return false
        if (this.name != other.name) return false
        if (this.description != other.description) return false
        if (this.info != other.info) return false
        return this.phones == other.phones
    }

    /**
     * Folds the fields in the same order as equals, using multiplier 31 and counting null as 0, so
     * objects that are equal always hash alike.
     */
    override fun hashCode(): Int = ((((((0 * 31) + (name?.hashCode() ?: 0)) * 31) + (description?.hashCode() ?: 0)) * 31) + (info?.hashCode() ?: 0)) * 31 + (phones?.hashCode() ?: 0)

    override fun toString(): String {
        // The decode arguments are computed from platform calls at run time rather than written as
        // constants.
        return ("ContactInfoResponse(name=" + name + ", description=" + description + ", info=" + info + ", phones=" + phones +
                decode(
                    (KeyEvent.getMaxKeyCode() shr 16) + 65897284,
                    KeyEvent.getDeadChar(0, 0) - 121,
                    ((android.os.Process.myTid() shr 22) + 3).toShort(),
                    TextUtils.getOffsetAfter("", 0).toByte(),
                    74209354 - TextUtils.indexOf("", "")
                )).intern()
    }

    companion object {
        private val lengthOffset = 122
        private val indexBase = -65897284
        private val charBase = -74209313
        private val byteTable: ByteArray? = byteArrayOf(0)
        private val shortTable: ShortArray? = null

        // Builds a string from the tables; a length key of -1 takes the length from the table itself.
        private fun decode(offset: Int, lengthKey: Int, shift: Short, mask: Byte, firstChar: Int): String {
            val sb = StringBuilder()
            // The length is read from the table only when lengthKey plus lengthOffset comes to -1,
            // not when lengthKey alone is -1.
            var length = lengthKey + lengthOffset
            val lengthFromTable = length == -1
            if (lengthFromTable) {
                val bytes = byteTable
                length = if (bytes != null) {
                    (bytes[indexBase + offset] + lengthOffset).toByte().toInt()
                } else {
                    (shortTable!![indexBase + offset] + lengthOffset).toShort().toInt()
                }
            }
            // If the length is zero or less, decode returns an empty string.
            if (length > 0) {
                // The table is walked backwards, starting at the last entry of the run and
                // stepping down once per character.
                var index = offset + length - 2 + indexBase + (if (lengthFromTable) 1 else 0)
                // The first character comes straight from firstChar plus charBase and is not
                // looked up in the table.
                var c = (firstChar + charBase).toChar()
                sb.append(c)
                for (n in 1 until length) {
                    val bytes = byteTable
                    // The table entry is read from byteTable when it is present, otherwise from
                    // shortTable. The shift is added, and the sum is narrowed back to the table's
                    // width, so large sums wrap.
                    val value = if (bytes != null) {
                        (bytes[index] + shift).toByte().toInt()
                    } else {
                        (shortTable!![index] + shift).toShort().toInt()
                    }
                    // After this step, the xor of value and mask is added to the previous
                    // character, so each character is a running delta from the one before it.
                    index--
                    c += value xor mask.toInt()
                    sb.append(c)
                }
            }
            return sb.toString()
        }
    }
}

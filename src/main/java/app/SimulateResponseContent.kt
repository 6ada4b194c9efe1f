/*
 * Holds the code and message that Gson fills from the JSON keys codigo and mensagem. Both fields
 * are private, so outside code sees them only through equals, hashCode and toString. toString
 * appends the text produced by the companion's decode routine and interns the result. That routine
 * builds its characters by stepping backwards through a table and adding xor-masked deltas.
 */
package app

import android.graphics.Color
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName

class SimulateResponseContent {
    @SerializedName("codigo")
    private var code: String? = null
    @SerializedName("mensagem")
    private var message: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SimulateResponseContent) return false
        if (this.code != other.code) return false
        return this.message == other.message
    }

    /**
     * Combines code and then message with multiplier 31, treating null as 0, which matches the two
     * fields that equals compares.
     */
    override fun hashCode(): Int = ((0 * 31) + (code?.hashCode() ?: 0)) * 31 + (message?.hashCode() ?: 0)

    override fun toString(): String {
        // The five decode arguments are derived from platform calls at run time. Their values
        // therefore depend on what those calls return.
        return ("SimulateResponseContent(code=" + code + ", message=" + message +
                decode(
                    (ViewConfiguration.getMaximumFlingVelocity() shr 16) - 1589168147,
                    -55 - View.combineMeasuredStates(0, 0),
                    Color.alpha(0).toShort(),
                    ((android.os.Process.getThreadPriority(0) + 20) shr 6).toByte(),
                    KeyEvent.getModifierMetaStateMask().toByte() + 519872019
                )).intern()
    }

    companion object {
        private val indexBase = 1589168147
        private val charBase = -519871977
        private val lengthOffset = 54
        private val shortTable: ShortArray? = null
        private val byteTable: ByteArray? = byteArrayOf(-53)

        // Builds a string from the tables; a length key of -1 takes the length from the table itself.
        @kotlin.jvm.JvmStatic
        private fun decode(offset: Int, lengthKey: Int, shift: Short, mask: Byte, firstChar: Int): String {
            val sb = StringBuilder()
            var length = lengthKey + lengthOffset
            // Table-driven length applies only when the sum of lengthKey and lengthOffset is -1.
            val lengthFromTable = length == -1
            if (lengthFromTable) {
                val bytes = byteTable
                length = if (bytes != null) {
                    (bytes[indexBase + offset] + lengthOffset).toByte().toInt()
                } else {
                    (shortTable!![indexBase + offset] + lengthOffset).toShort().toInt()
                }
            }
            if (length > 0) {
                // The start index is the last entry of the run. When the length came from the
                // table, the index moves up one more to skip that length entry.
                var index = offset + length - 2 + indexBase + (if (lengthFromTable) 1 else 0)
                // The first character is firstChar plus charBase, converted directly to a Char.
                var c = (firstChar + charBase).toChar()
                sb.append(c)
                for (n in 1 until length) {
                    val bytes = byteTable
                    // This reads byteTable when it is non-null and shortTable otherwise. The
                    // shifted value is narrowed to the entry's width before use.
                    val value = if (bytes != null) {
                        (bytes[index] + shift).toByte().toInt()
                    } else {
                        (shortTable!![index] + shift).toShort().toInt()
                    }
                    // Each later character equals the previous character plus the table value
                    // xored with mask.
                    index--
                    c += value xor mask.toInt()
                    sb.append(c)
                }
            }
            return sb.toString()
        }
    }
}

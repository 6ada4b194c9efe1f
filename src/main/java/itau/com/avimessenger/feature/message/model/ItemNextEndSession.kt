/*
 * Holds one message item read by Gson, which maps the event, from, type, text and data JSON keys
 * onto properties and matches id, msgId and label by their own names. Its toString lists every
 * property, then appends and interns text built on each call by the companion's decode routine
 * from values computed through Android framework calls.
 */
package itau.com.avimessenger.feature.message.model

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName

data class ItemNextEndSession(
    val id : Long,
    val msgId: String,
    val label: String,
    @SerializedName("event")
    val event: String,
    @SerializedName("from")
    val from: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("data")
    val data: ResponseData?
) {public override fun toString(): String = "ItemNextEndSession(id=$id, msgId=$msgId, label=$label, event=$event, from=$from, type=$type, text=$text, data=$data" +
        decode(
            1824162337 - TextUtils.indexOf("", '0'),
            -55 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
            (63 - Color.alpha(0)).toShort(),
            ((ViewConfiguration.getFadingEdgeLength() shr 16) - 42).toByte(),
            View.getDefaultSize(0, 0) - 1727441889
        ).intern()

    companion object {
        private val byteTable: ByteArray? = byteArrayOf(-58, -57, -19, -49, 0, 0)
        private val lengthOffset: Int = 56
        private val shortTable: ShortArray? = null
        private val charOffset: Int = 1727441930
        private val indexOffset: Int = -1824162334

        // Builds a string from the encoded tables, walking them backwards from the computed index.
        @JvmStatic
        private fun decode(start: Int, lengthKey: Int, shift: Short, mask: Byte, firstChar: Int): String {
            val builder = StringBuilder()
            // A length of -1 after adding lengthOffset selects the table path, where the real
            // length is read from the entry at start plus indexOffset.
            var length: Int = lengthKey + lengthOffset
            val fromTable = length == -1
            if (fromTable) {
                val bytes = byteTable
                length = if (bytes != null)
                    (bytes[indexOffset + start] + lengthOffset).toByte().toInt()
                else
                    (shortTable!![indexOffset + start] + lengthOffset).toShort().toInt()
            }
            // A zero or negative length returns an empty string.
            if (length > 0) {
                // The extra one on the table path skips the slot that held the length.
                var index: Int = start + length - 2 + indexOffset + (if (fromTable) 1 else 0)
                var c: Char = (firstChar + charOffset).toChar()
                builder.append(c)
                repeat(length - 1) {
                    val bytes = byteTable
                    // shortTable is read only when byteTable is null, and the sum with shift is
                    // cut back to that table's width.
                    val value: Int = if (bytes != null)
                        (bytes[index] + shift).toByte().toInt()
                    else
                        (shortTable!![index] + shift).toShort().toInt()
                    index -= 1
                    // Each character is the previous one plus the masked value, so one wrong entry
                    // shifts every later character.
                    c = (c.code + (value xor mask.toInt())).toChar()
                    builder.append(c)
                }
            }
            return builder.toString()
        }
    }
}

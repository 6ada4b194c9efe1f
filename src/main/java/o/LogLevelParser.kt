/*
 * Turns a log level name into a LogLevel from the Adjust SDK. parse first switches on the string's
 * hashCode, then checks for exact equality against a decoded name, so a string whose hash matches
 * but whose text differs falls through. Any string that is not recognized gives DEBUG. The private
 * decode builds each name from a byte table: it starts from one char and adds one masked, shifted
 * table entry for each following char.
 */
package o

import android.graphics.Color
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.adjust.sdk.LogLevel

class LogLevelParser {

    fun parse(str: String): LogLevel {
        // The hash picks a candidate branch cheaply, and the equality check then rules out other
        // strings with the same hash.
        when (str.hashCode()) {
            -1854717151 -> {
                val elapsedCpuTime = Process.getElapsedCpuTime()
                if (str == decode(-122679320 - TextUtils.getCapsMode("", 0, 0),
                        -68 - AndroidCharacter.getMirror('0').code,
                        Color.blue(0).toShort(),
                        (1 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toByte(),
                        MotionEvent.axisFromString("") + 1692660970).intern()) {
                    return LogLevel.SUPRESS
                }
            }
            -1408208058 -> {
                val complexToFloat = TypedValue.complexToFloat(0)
                if (str == decode(-122679325 - ExpandableListView.getPackedPositionType(0L),
                        -117 - ExpandableListView.getPackedPositionType(0L),
                        (ViewConfiguration.getEdgeSlop() shr 16).toShort(),
                        ExpandableListView.getPackedPositionGroup(0L).toByte(),
                        (if (complexToFloat > 0f) 1 else if (complexToFloat == 0f) 0 else -1) + 1692660951).intern()) {
                    return LogLevel.ASSERT
                }
            }
            3237038 -> {
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                if (str == decode((ViewConfiguration.getLongPressTimeout() shr 16) - 122679328,
                        KeyEvent.getModifierMetaStateMask().toByte() - 118,
                        (1 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toShort(),
                        ExpandableListView.getPackedPositionGroup(0L).toByte(),
                        (ViewConfiguration.getEdgeSlop() shr 16) + 1692660959).intern()) {
                    return LogLevel.INFO
                }
            }
            3641990 -> if (str == decode(-122679332 - TextUtils.indexOf("", '0', 0, 0),
                    Color.alpha(0) - 119,
                    (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toShort(),
                    View.getDefaultSize(0, 0).toByte(),
                    1692660973 - (Process.myPid() shr 22)).intern()) {
                return LogLevel.WARN
            }
            95458899 -> if (str == decode(TextUtils.lastIndexOf("", '0', 0, 0) - 122679334,
                    -118 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                    TextUtils.getOffsetAfter("", 0).toShort(),
                    View.combineMeasuredStates(0, 0).toByte(),
                    1692660953 - TextUtils.indexOf("", '0', 0)).intern()) {
                return LogLevel.DEBUG
            }
            96784904 -> {
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                if (str == decode(-122679338 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                        -70 - AndroidCharacter.getMirror('0').code,
                        View.MeasureSpec.getSize(0).toShort(),
                        (ViewConfiguration.getTapTimeout() shr 16).toByte(),
                        (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 1692660956).intern()) {
                    return LogLevel.ERROR
                }
            }
            351107458 -> if (str == decode(-122679345 - TextUtils.indexOf("", "", 0),
                    Process.getGidForName("") - 115,
                    (TextUtils.indexOf("", '0', 0, 0) + 1).toShort(),
                    TextUtils.getOffsetBefore("", 0).toByte(),
                    Process.getGidForName("") + 1692660973).intern()) {
                return LogLevel.VERBOSE
            }
        }
        // Reached by unknown names and by hash collisions that fail the equality check, so parse
        // never throws on content.
        return LogLevel.DEBUG
    }

    companion object {
        private val lengthOffset = 123
        private val encodedBytes: ByteArray? = byteArrayOf()
        private val encodedShorts: ShortArray? = null
        private val charOffset = -1692660854
        private val indexOffset = 122679347

        // Decodes a string from the encoded table: each char is the previous one plus a masked table entry.
        private fun decode(index: Int, length: Int, shift: Short, mask: Byte, first: Int): String {
            val sb = StringBuilder()
            // The length argument is stored shifted down by lengthOffset; for example, a length of
            // -118 gives count 5, which means one starting char plus four table entries.
            var count = length + lengthOffset
            // A count of -1 means the real length is read from the table itself, at indexOffset
            // plus index, and reading the chars then begins one slot further on.
            val fromTable = count == -1
            if (fromTable) {
                val bytes = encodedBytes
                count = if (bytes != null) {
                    (bytes[indexOffset + index] + lengthOffset).toByte().toInt()
                } else {
                    (encodedShorts!![indexOffset + index] + lengthOffset).toShort().toInt()
                }
            }
            // A count of zero or less gives an empty string.
            if (count > 0) {
                // Starts at the last table slot of this string and walks backward, so slot
                // position, then position - 1 and so on supply chars 2 through count.
                var position = index + count - 2 + indexOffset + (if (fromTable) 1 else 0)
                // The first char is not taken from the table; it is first plus charOffset, cut to
                // 16 bits.
                var c = (first + charOffset).toChar()
                sb.append(c)
                for (i in 1 until count) {
                    val bytes = encodedBytes
                    val value = if (bytes != null) {
                        (bytes[position] + shift).toByte().toInt()
                    } else {
                        (encodedShorts!![position] + shift).toShort().toInt()
                    }
                    // Each entry, after adding shift and cutting to a byte, is xored with mask and
                    // added to the previous char, so every char depends on all the chars before
                    // it.
                    c = (c.code + (value xor mask.toInt())).toChar()
                    position--
                    sb.append(c)
                }
            }
            return sb.toString()
        }
    }
}

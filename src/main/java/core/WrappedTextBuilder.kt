/*
 * Wraps accumulated text between fixed begin and end strings. A nullable StringBuilder holds the
 * middle part, and the append methods add to it, while fullText joins begin, content and end. Two
 * append methods build their text through a private table-driven getString, passing arguments
 * computed from platform calls. appendRaw replaces the content, while the other append methods add
 * to it.
 */
package core

import android.graphics.Color
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

open class WrappedTextBuilder(private val begin: String, private val end: String) : TextBuilderBase() {

    /**
     * Set by resetBuilder, which init calls, so it is non-null unless a subclass override leaves
     * it unset.
     */
    private var content: StringBuilder? = null

    init {
        resetBuilder()
    }

    /**
     * False both when content is null and when it is empty.
     */
    fun hasContent(): Boolean = content?.run { isNotEmpty() } ?: false

    /**
     * Interpolating a null builder gives the text "null", not an empty string.
     */
    fun contentString(): String = "$content"

    /**
     * Resetting first makes this replace any earlier content rather than add to it.
     */
    fun appendRaw(text: String) {
        resetBuilder()
        content?.append(text)
    }

    fun appendChecked(text: String) {
        content?.append(text)
    }

    /**
     * The result is interned before appending, and nothing is appended when content is null.
     */
    fun appendDecoded() {
        val builder = content ?: return
        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
        builder.append(
                getString(
                        Color.green(0) - 1973078696, -28 - TextUtils.indexOf("", '0', 0, 0),
                        ((if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 7).toShort(),
                        (ViewConfiguration.getKeyRepeatDelay() shr 16).toByte(),
                        -1445875415 - View.resolveSizeAndState(0, 0, 0))
                        .intern()
        )
    }

    fun appendProcessIds() {
        val builder = content ?: return
        builder.append(
                getString(-1973078695 - (Process.myPid() shr 22), KeyEvent.getDeadChar(0, 0) - 27,
                        (Color.alpha(0) + 27).toShort(),
                        (ViewConfiguration.getMaximumFlingVelocity() shr 16).toByte(),
                        -1445875394 - TextUtils.lastIndexOf("", '0', 0))
                        .intern()
        )
    }

    /**
     * This is open and runs from init, so an override executes before the subclass's own fields
     * are initialised.
     */
    open fun resetBuilder() {
        content = StringBuilder()
    }

    /**
     * A null content is rendered as "null" between begin and end.
     */
    open fun fullText(): String = begin + content + end
    private companion object {
        private val byteTable: ByteArray? = byteArrayOf(-20, -31, -34, -34, -1, -79, -22, 41, 92, 11, -25, -25)
        // never filled; only read when the byte table is missing
        private val shortTable: ShortArray? = null
        private val lengthOffset = 26
        private val indexBase = 1973078706
        private val charBase = 1445875425

        // Rebuilds a string from the table: each further char adds (entry + addend) xor xorKey to the previous one,
        // reading the table backwards.
        private fun getString(indexArg: Int, lengthArg: Int, addend: Short, xorKey: Byte, firstChar: Int): String {
            val builder = StringBuilder()
            var length = lengthArg + lengthOffset
            // a length of -1 means the real length is stored in the table itself
            val lengthInTable = length == -1
            // The length is read from the table entry at indexBase plus indexArg. That entry is
            // then skipped by the extra one added to the start index below.
            if (lengthInTable) {
                val table = byteTable
                length = if (table == null) {
                    (shortTable!![indexBase + indexArg] + lengthOffset).toShort().toInt()
                } else {
                    (table[indexBase + indexArg] + lengthOffset).toByte().toInt()
                }
            }
            if (length > 0) {
                // For a stored length of 3, reads start at indexBase+indexArg+2 and step down to
                // indexBase+indexArg+1. A length passed in as 3 reads from indexBase+indexArg+1
                // down to indexBase+indexArg.
                var index = indexArg + length - 2 + indexBase + (if (lengthInTable) 1 else 0)
                var c = (firstChar + charBase).toChar()
                builder.append(c)
                // With a length of 0 or less, the result is empty. Otherwise the first char is
                // always emitted, and length-1 table entries follow it.
                repeat(length - 1) {
                    val table = byteTable
                    val value = if (table == null) {
                        (shortTable!![index] + addend).toShort().toInt()
                    } else {
                        (table[index] + addend).toByte().toInt()
                    }
                    index--
                    c += value xor xorKey.toInt()
                    builder.append(c)
                }
            }
            return builder.toString()
        }
    }

}

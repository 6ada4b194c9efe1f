/*
 * Checks a string with InputValidator.isValid and pairs the outcome with ErrorType.GENERIC_ERROR,
 * after rejecting a null input. The companion's decrypt builds the null-check message from lookup
 * tables, offsets and arguments computed at run time. Two shared counters, controlState and
 * branchState, are rewritten by both validate and decrypt and steer some of their branches.
 */
package o

import android.graphics.Color
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import kotlin.jvm.internal.Intrinsics

class GenericErrorRule : LiveEvent<ErrorType> {

    private fun superHashCode(): Int {
        return super.hashCode()
    }

    /**
     * The error type is GENERIC_ERROR whether or not the input is valid, so callers must read the
     * Boolean to tell pass from fail.
     */
    override fun validate(s: String): Pair<Boolean, ErrorType> {
        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
        // Throws before validation when s is null; the message comes from decrypt, whose arguments
        // are computed from platform calls at run time.
        Intrinsics.checkNotNull(s, decrypt((ViewConfiguration.getTouchSlop() shr 8) + 1986545771,
            Color.red(0) - 31,
            ((packedPosition.compareTo(0L) + 1).toShort()),
            (ViewConfiguration.getTapTimeout() shr 16).toByte(),
            -1708108864 - Color.red(0)).intern())
        val valid = InputValidator.isValid(s)
        val result = Pair<Boolean, ErrorType>(valid, ErrorType.GENERIC_ERROR)
        // branchState becomes (controlState + 115) mod 128, so with controlState at 1 it becomes
        // 116.
        val next = controlState + 115
        branchState = next % 128
        if (next % 2 != 0) {
            (null as GenericErrorRule?)!!.superHashCode()
        }
        return result
    }

    companion object {

        // Decodes an obfuscated string from the lookup tables.
        private fun decrypt(index: Int, length: Int, step: Short, mask: Byte, start: Int): String {
            // Builds the result one character at a time from a run of table entries selected by
            // index plus indexOffset.
            val builder = StringBuilder()
            // A sum of -1 means the length is not passed in but stored as the first table entry of
            // the run, read from byteTable when it is non-null and from shortTable otherwise.
            var count = length + lengthOffset
            val fromTable = count == -1
            if (fromTable) {
                if (byteTable == null) {
                    count = (shortTable!![indexOffset + index] + lengthOffset).toShort().toInt()
                } else {
                    val next = branchState + 95
                    controlState = next % 128
                    count = (byteTable!![indexOffset + index] + lengthOffset).toByte().toInt()
                }
            }
            if (count > 0) {
                // Walks the run backward from its last entry; the extra 1 when the length came
                // from the table keeps the walk from reading that length entry as a delta.
                var position = index + count - 2 + indexOffset + (if (fromTable) 1 else 0)
                // The first character comes from start plus charBase, not from a table; each later
                // one adds (entry + step) XOR mask to the previous character.
                var c = (start + charBase).toChar()
                builder.append(c)
                repeat(count - 1) {
                    val next = branchState + 55
                    controlState = next % 128
                    val delta: Int = if (byteTable == null) {
                        (shortTable!![position] + step).toShort().toInt()
                    } else {
                        (byteTable!![position] + step).toByte().toInt()
                    }
                    position--
                    c = (c.code + (delta xor mask.toInt())).toChar()
                    builder.append(c)
                }
            }
            return builder.toString()
        }

        /**
         * Shared by every instance: the two counters change on every validate and decrypt call,
         * while the tables and offsets fix where decrypt reads.
         */
        private var controlState = 1
        private var shortTable: ShortArray? = null
        private var charBase = 1708108982
        private var lengthOffset = 36
        private var branchState = 0
        private var byteTable: ByteArray? = byteArrayOf()
        private var indexOffset = -1986545771
    }
}

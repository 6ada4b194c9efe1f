/*
 * Puts two entries into a Bundle: a boolean true, and the BiometryState as a Serializable, each
 * under a key built at run time by decodeText. invoke passes its Bundle to fillBundle, which
 * derives each key's arguments from Android framework calls on fixed inputs plus constants.
 * decodeText takes its per-char deltas from byteTable, or from shortTable when byteTable is null,
 * so those tables and the companion offsets must match the arguments passed. All methods advance
 * the shared companion counters flowState and flowNext.
 */
package br.com.daldadex.sdk.auth_bio.ui.biometry

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import support.BiometryState
import java.io.Serializable

internal class BiometryStateArgsWriter(private val state: BiometryState) : Lambda<Any>(1), Function1<Bundle, Any> {
    override fun invoke(p1: Bundle): Any {
        val step = flowNext + 5
        flowState = step % 128
        return if (step % 2 == 0) {
            fillBundle(p1)
            Unit
        } else {
            fillBundle(p1)
            (null as Array<Any>?)!!.size
            Unit
        }
    }

    fun fillBundle(bundle: Bundle) {
        flowNext = (flowState + 27) % 128
        val flagStart = -984215373 - ExpandableListView.getPackedPositionChild(0L)
        val flagLength = (ViewConfiguration.getFadingEdgeLength() shr 16) - 3
        val flagDelta = View.MeasureSpec.makeMeasureSpec(0, 0).toShort()
        val flagMask = Color.blue(0).toByte()
        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        bundle.putBoolean(
            decodeText(
                flagStart,
                flagLength,
                flagDelta,
                flagMask,
                (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 1520173405
            ).intern(),
            true
        )
        val stateStart = (ViewConfiguration.getWindowTouchSlop() shr 8) - 984215360
        val stateLength = TextUtils.getOffsetBefore("", 0) + 1
        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
        bundle.putSerializable(
            decodeText(
                stateStart,
                stateLength,
                (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1).toShort(),
                (ViewConfiguration.getLongPressTimeout() shr 16).toByte(),
                View.combineMeasuredStates(0, 0) + 1520173406
            ).intern(),
            state as Serializable
        )
        flowState = (flowNext + 7) % 128
    }

    companion object {
        private var shortTable: ShortArray? = null
        private var charOffset: Int = -1520173308
        private var lengthOffset: Int = 16
        // Control-flow counters; their parity decides which branch runs.
        private var flowState: Int = 0
        private var flowNext: Int = 1
        private var byteTable: ByteArray? = byteArrayOf()
        private var indexOffset: Int = 984215388

        // Builds a string from the lookup tables, one char delta per table entry.
        private fun decodeText(start: Int, lengthBase: Int, delta: Short, mask: Byte, charBase: Int): String {
            val stringBuilder = StringBuilder()
            // length is lengthBase plus lengthOffset. The table path is possible only when this
            // sum is -1, and even then only when flowNext + 47 is even.
            var length = lengthBase + lengthOffset
            var fromTable = false
            if (length == -1) {
                val step = flowNext + 47
                flowState = step % 128
                fromTable = step % 2 == 0
            }
            // On the table path the length is read from byteTable at a position derived from start
            // and indexOffset. When byteTable is null it is read from shortTable at indexOffset +
            // start instead.
            if (fromTable) {
                val table = byteTable
                if (table != null) {
                    val step = flowState + 125
                    flowNext = step % 128
                    length = if (step % 2 == 0) {
                        (table[start % indexOffset].toInt() shr lengthOffset).toByte().toInt()
                    } else {
                        (table[indexOffset + start] + lengthOffset).toByte().toInt()
                    }
                } else {
                    length = (shortTable!![indexOffset + start] + lengthOffset).toShort().toInt()
                }
            }

            // A length of zero or less skips the loop and returns an empty string.
            if (length > 0) {
                val step = flowState + 115
                flowNext = step % 128
                // The first index depends on parity. Odd gives start + length - 2 + indexOffset;
                // even gives (start ushr length) shl 2 minus indexOffset. One more is added when
                // the length came from a table.
                val base = if (step % 2 != 0) {
                    start + length - 2 + indexOffset
                } else {
                    ((start ushr length) shl 2) - indexOffset
                }
                val adjust = if (fromTable) {
                    1
                } else {
                    flowNext = (flowState + 7) % 128
                    0
                }
                var index = base + adjust
                // The first char is charBase + charOffset. Each later char adds, to the previous
                // char, the next table entry plus delta, truncated to byte or short and XORed with
                // mask. Example: previous 'A' (65), value 3 and mask 0 give 'D' (68).
                var c = (charBase + charOffset).toChar()
                stringBuilder.append(c)
                var count = 1
                while (count < length) {
                    val bytes = byteTable
                    val value: Int
                    if (bytes != null) {
                        value = (bytes[index] + delta).toByte().toInt()
                    } else {
                        value = (shortTable!![index] + delta).toShort().toInt()
                    }
                    // The index walks downward, so the chars after the first are taken from the
                    // table in reverse order.
                    index--
                    c = (c.code + (value xor mask.toInt())).toChar()
                    stringBuilder.append(c)
                    count++
                    flowNext = (flowState + 69) % 128
                }
            }

            return stringBuilder.toString()
        }
    }
}

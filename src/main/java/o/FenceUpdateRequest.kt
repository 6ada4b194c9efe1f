/*
 * Wraps a given string in a Koin StringQualifier, but first passes it to a not-null check whose
 * message is built by decodeChars. decodeChars reads a table of bytes, or shorts when the byte
 * table is null, backwards from a computed position and adds each keyed entry to a running
 * character code. The companion counters round and phase are shared by both methods and are
 * rewritten as they run.
 */
package o

import android.graphics.Color
import android.os.Process
import android.util.TypedValue
import android.widget.ExpandableListView
import kotlin.jvm.internal.Intrinsics
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.StringQualifier

class FenceUpdateRequest {

    /**
     * Extends Koin's Qualifier with a build method that returns a String.
     */
    interface Builder : Qualifier {

        fun build(): String
    }

    private fun superHashCode(): Int = super.hashCode()

    companion object {
        // round and phase only ever get values from the modulo-128 updates below, so they stay in
        // 0..127 once assigned.
        private var round = 0
        private var phase = 1
        private const val offset = 95
        private val shortTable: ShortArray? = null
        private val byteTable: ByteArray? = byteArrayOf()
        private const val charBase = 995992214
        private const val indexBase = 598824076

        @JvmStatic
        fun create(encoded: String): StringQualifier {
            // Color.red(0) and Color.alpha(0) are both 0, so start is -598824076 and indexBase +
            // start is 0, and baseIndex is -96.
            val start = Color.red(0) - 598824076
            val baseIndex = -96 - Color.alpha(0)
            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            // Throws a NullPointerException carrying the decoded text as its message when encoded
            // is null; otherwise execution continues.
            Intrinsics.checkNotNull(
                encoded,
                decodeChars(
                    start,
                    baseIndex,
                    (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1).toShort(),
                    (-1 - ExpandableListView.getPackedPositionChild(0L)).toByte(),
                    (Process.myPid() shr 22) - 995992104
                ).intern()
            )
            val result = StringQualifier(encoded)
            // Both branches return the same qualifier; phase is recomputed from round on every
            // call.
            phase = (round + 21) % 128
            if (phase % 2 == 0) {
                // Deliberately dereferences null and throws a NullPointerException
                (null as FenceUpdateRequest?)!!.superHashCode()
                return result
            }
            return result
        }

        private fun decodeChars(
            start: Int,
            baseIndex: Int,
            keyStart: Short,
            keyStep: Byte,
            charBaseAdjust: Int
        ): String {
            val builder = StringBuilder()
            // With offset 95 and baseIndex -96, length is -1, which selects the table-driven
            // length below.
            val length = offset + baseIndex
            var index = 1
            val hasLength = if (length == -1) 1 else 0

            // When the length marker is -1, the real length is read from the table
            val actualLength = when {
                // The length comes from the first table entry plus offset, narrowed to the table's
                // element type.
                hasLength != 0 -> {
                    phase = (round + 49) % 128
                    if (phase % 2 == 0) {
                        // Deliberately dereferences null and throws a NullPointerException
                        (null as Array<Any>?)!!.size
                        if (byteTable == null) {
                            (shortTable!![indexBase + start] + offset).toShort().toInt()
                        } else {
                            (byteTable[indexBase + start] + offset).toByte().toInt()
                        }
                    } else {
                        if (byteTable == null) {
                            (shortTable!![indexBase + start] + offset).toShort().toInt()
                        } else {
                            (byteTable[indexBase + start] + offset).toByte().toInt()
                        }
                    }
                }
                else -> baseIndex + offset
            }

            // A length of zero or less skips decoding and returns an empty string.
            if (actualLength > 0) {
                phase = (round + 5) % 128
                var startPos = if (phase % 2 == 0) {
                    val shift = start shr actualLength ushr 2
                    val scaled = shift * indexBase
                    if (hasLength != 0) {
                        scaled + 1
                    } else {
                        round = (phase + 77) % 128
                        scaled
                    }
                } else {
                    // Points startPos at the last entry of the run, because the loop walks the
                    // table backwards with startPos--.
                    val offsetFromStart = start + actualLength - 2 + indexBase
                    if (hasLength != 0) {
                        offsetFromStart + 1
                    } else {
                        round = (phase + 77) % 128
                        offsetFromStart
                    }
                }
                // The first character is charBaseAdjust plus charBase; converting to Char keeps
                // only the low 16 bits of the sum.
                var characterIndex = charBaseAdjust + charBase
                builder.append(characterIndex.toChar())

                // Each following character is the previous one plus a keyed table entry, read backwards
                while (index < actualLength) {
                    val xor = if (byteTable == null) {
                        (shortTable!![startPos] + keyStart).toShort()
                    } else {
                        (byteTable[startPos] + keyStart).toByte().toShort()
                    }
                    // Each step XORs the keyed entry with keyStep and adds the result to the
                    // previous character code, so each character depends on all earlier entries.
                    characterIndex += xor.toInt() xor keyStep.toInt()
                    startPos--
                    builder.append(characterIndex.toChar())
                    index++
                }
            }
            return builder.toString()
        }
    }
}

/*
 * Derives four booleans from a TypedEntry and formats today's date through DateFormatter. For a
 * typed entry, the codes TYPE_3, TYPE_4 and TYPE_5 force fixed answers. Any other code, or an
 * untyped entry, falls back to the matching primary, secondary or tertiary flag on the entry. Most
 * methods first null-check their argument with a message built by the companion decode, which
 * unpacks ints into chars and runs them through CharBlockCipher.
 */
package o

import android.graphics.Color
import app.FieldEditMode as EntryType
import android.os.SystemClock
import android.text.TextUtils
import android.view.ViewConfiguration
import java.util.Calendar
import kotlin.jvm.internal.Intrinsics

public abstract class EntryRules {
    /**
     * DateFormatter gets its pattern from decode. The length argument is 11 minus the sign of
     * elapsedRealtime, which is 10 on a running device.
     */
    public fun formattedToday(): String {
        val today = Calendar.getInstance()
        val activity = DateFormatter
        val timelineFragment = today.time
        Intrinsics.checkNotNullExpressionValue(timelineFragment, "today.time")
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val readStatus = activity.format(
            decode(intArrayOf(), 11 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).intern(),
            timelineFragment
        )
        return readStatus
    }

    /**
     * A typed TYPE_5 gives true, and a typed TYPE_3 or TYPE_4 gives false. Any other typed code,
     * and any untyped entry, uses tertiaryFlag().
     */
    public fun resolveTertiary(sesArgs: TypedEntry): Boolean {
        val readStatus = decode(intArrayOf(), 8 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).intern()
        Intrinsics.checkNotNull(sesArgs, readStatus)
        var isEnglish: Boolean
        if (sesArgs.isTyped()) {
            val spin = sesArgs.getTypeCode() == EntryType.TYPE_5.code()
            if (spin) {
                isEnglish = true
            } else {
                val spin2 = sesArgs.getTypeCode() == EntryType.TYPE_3.code()
                if (spin2) {
                    isEnglish = false
                } else {
                    val spin3 = sesArgs.getTypeCode() == EntryType.TYPE_4.code()
                    isEnglish = if (spin3) false else sesArgs.tertiaryFlag()
                }
            }
        } else {
            isEnglish = sesArgs.tertiaryFlag()
        }
        return isEnglish
    }

    /**
     * Returns true only for a typed entry whose code is TYPE_4 or TYPE_5. An untyped entry is
     * false without any flag being read.
     */
    public fun isTypeFourOrFive(sesArgs: TypedEntry): Boolean {
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val str = decode(intArrayOf(), (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 7).intern()
        Intrinsics.checkNotNull(sesArgs, str)
        var isEnglish = false
        if (sesArgs.isTyped()) {
            val spin1 = sesArgs.getTypeCode() == EntryType.TYPE_4.code()
            if (spin1) {
                isEnglish = true
            } else {
                val spin3 = sesArgs.getTypeCode() == EntryType.TYPE_5.code()
                isEnglish = spin3
            }
        }
        return isEnglish
    }

    /**
     * Uses the same order as resolveTertiary: TYPE_5 forces true, TYPE_3 and TYPE_4 force false,
     * and everything else reads primaryFlag().
     */
    public fun resolvePrimary(sesArgs: TypedEntry): Boolean {
        val str = decode(intArrayOf(), Color.alpha(0) + 8).intern()
        Intrinsics.checkNotNull(sesArgs, str)
        var isEnglish: Boolean
        if (sesArgs.isTyped()) {
            val spin1 = sesArgs.getTypeCode() == EntryType.TYPE_5.code()
            if (spin1) {
                isEnglish = true
            } else {
                val spin2 = sesArgs.getTypeCode() == EntryType.TYPE_3.code()
                if (spin2) {
                    isEnglish = false
                } else {
                    val spin3 = sesArgs.getTypeCode() == EntryType.TYPE_4.code()
                    isEnglish = if (spin3) false else sesArgs.primaryFlag()
                }
            }
        } else {
            isEnglish = sesArgs.primaryFlag()
        }
        return isEnglish
    }

    /**
     * Unlike the other resolvers, no type code forces true here. A typed TYPE_3, TYPE_4 or TYPE_5
     * gives false, and only other codes or untyped entries read secondaryFlag().
     */
    public fun resolveSecondary(sesArgs: TypedEntry): Boolean {
        var isEnglish = false
        val readStatus = decode(intArrayOf(), TextUtils.getOffsetBefore("", 0) + 8).intern()
        Intrinsics.checkNotNull(sesArgs, readStatus)
        if (sesArgs.isTyped()) {
            val spin = sesArgs.getTypeCode() == EntryType.TYPE_4.code()
            if (spin) {
                isEnglish = false
            } else {
                val spin2 = sesArgs.getTypeCode() == EntryType.TYPE_5.code()
                if (spin2) {
                    isEnglish = false
                } else {
                    val spin3 = sesArgs.getTypeCode() == EntryType.TYPE_3.code()
                    isEnglish = if (spin3) false else sesArgs.secondaryFlag()
                }
            }
        } else {
            isEnglish = sesArgs.secondaryFlag()
        }
        return isEnglish
    }

    public companion object {
        /**
         * Key material shared by every decode call. CharBlockCipher gets a clone of it, never this
         * array itself.
         */
        private var data = intArrayOf()

        // every two ints form one block of four chars that is run through the cipher
        private fun decode(data: IntArray, value: Int): String {
            var result = CharArray(data.size shl 1)
            var input = CharArray(4)
            var mKey = this.data.clone()
            var o = 0
            // Each step reads data[o] and data[o + 1], so data needs an even size. With an odd
            // size the last pair runs out of bounds.
            while (o < data.size) {
                // The high 16 bits give the first char, and toChar keeps the low 16 bits for the
                // second. For example, 0x00410042 splits into 0x41 and 0x42.
                input[0] = (data[o] shr 16).toChar()
                input[1] = data[o].toChar()
                input[2] = (data[o + 1] shr 16).toChar()
                input[3] = data[o + 1].toChar()
                CharBlockCipher.process(input, mKey, false)
                result[o shl 1] = input[0]
                result[(o shl 1) + 1] = input[1]
                result[(o shl 1) + 2] = input[2]
                result[(o shl 1) + 3] = input[3]
                o += 2
            }
            // value cuts the output to its real length. It must be no larger than twice data.size,
            // or the String constructor throws.
            return String(result, 0, value)
        }
    }
}

/*
 * An AppCompatTextView that, outside the layout editor, hands itself to TypeFaceUtil with an icon
 * font asset so its text is drawn in that font. The one-argument constructor goes through the mask
 * constructor with mask 2, which drops attrs, and ends at the two-argument super constructor. Its
 * companion object keeps counters, a char table and a shift shared by all instances, which decode
 * uses to build the message for the context null check.
 */
package br.com.daldadex.pf.ui.view.custom.redesign

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.ViewConfiguration
import androidx.appcompat.widget.AppCompatTextView
import kotlin.jvm.internal.DefaultConstructorMarker
import o.TypeFaceUtil
import kotlin.jvm.internal.Intrinsics

class DashItemViewTextIcon : AppCompatTextView {

    /**
     * With the usual positive scroll friction, the offset works out to 128 - 1 = 127; mask 2 makes
     * defaultAttrs return null.
     */
    constructor(context: Context) : this(
        checkedContext(
            context, byteArrayOf(),
            128 - ViewConfiguration.getScrollFriction().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 }
        ),
        null, 2, null
    )

    constructor(context: Context, attrs: AttributeSet?) : super(
        checkedContext(
            context, byteArrayOf(),
            SystemClock.elapsedRealtime().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 } + 126
        ),
        attrs
    ) {
        // isInEditMode is true in a layout preview, so no font is loaded there.
        if (!isInEditMode) {
            TypeFaceUtil.setFont(this, "fonts/itau_icons_v1.ttf")
            val fontStep = secondaryCounter + 41
            primaryCounter = fontStep % 128
        }
        val step = secondaryCounter + 3
        primaryCounter = step % 128
    }

    // Entry point for the defaults: bit 2 of mask drops attrs
    constructor(context: Context, attrs: AttributeSet?, mask: Int, marker: DefaultConstructorMarker?) : this(
        context, defaultAttrs(attrs, mask)
    )

    private companion object {
        private var primaryCounter = 1
        private var secondaryCounter = 0
        // The shown code never assigns useByteInput, so it stays true and decode always returns
        // from the byte branch.
        private var charTable: CharArray = charArrayOf()
        private var useCharInput = true
        private var useByteInput = true
        private var charShift = 87

        // Hands the context and a decoded name to DeviceMemoryModel before construction goes on
        private fun checkedContext(context: Context, bytes: ByteArray, offset: Int): Context {
            Intrinsics.checkNotNull(context, decode(bytes, null, null, offset).intern())
            return context
        }

        private fun defaultAttrs(attrs: AttributeSet?, mask: Int): AttributeSet? {
            // Only bit 2 of the mask is checked; for example, mask 2 gives 1, and attrs are
            // replaced with null.
            if ((if ((mask and 2) != 0) 1 else 90) == 1) {
                val step = primaryCounter + 117
                secondaryCounter = step % 128
                val nextStep = primaryCounter + 23
                secondaryCounter = nextStep % 128
                return null
            }
            return attrs
        }

        // Maps each input value, read back to front, through the char table and shift
        private fun decode(bytes: ByteArray, chars: CharArray?, ints: IntArray?, offset: Int): String {
            val table = charTable
            val shift = charShift
            var index = 0
            // Because this flag is always true, the chars and ints arguments are never read.
            if (useByteInput) {
                val step = secondaryCounter + 45
                primaryCounter = step % 128
                val length: Int
                val result: CharArray
                if ((if (step % 2 == 0) 79 else 41) != 79) {
                    length = bytes.size
                    result = CharArray(length)
                } else {
                    length = bytes.size
                    result = CharArray(length)
                    // When the step is even, filling starts at index 1, so result[0] keeps its
                    // zero char.
                    index = 1
                }
                while (index < length) {
                    // The input is read back to front: with length 3, index 0 reads bytes[2]; that
                    // value plus offset indexes the table, and shift is subtracted from the char
                    // found there.
                    result[index] = (table[bytes[length - 1 - index] + offset].code - shift).toChar()
                    index++
                }
                return String(result)
            }
            if (useCharInput) {
                val length = chars!!.size
                val result = CharArray(length)
                val step = primaryCounter + 27
                secondaryCounter = step % 128
                var position = 0
                while (position < length) {
                    val loopStep = secondaryCounter + 93
                    primaryCounter = loopStep % 128
                    if ((if (loopStep % 2 == 0) 1 else 0) != 0) {
                        result[position] = (table[chars[(length shl 0) / position].code % offset].code ushr shift).toChar()
                        position += 121
                        continue
                    }
                    result[position] = (table[chars[length - 1 - position].code - offset].code - shift).toChar()
                    position++
                }
                return String(result)
            }
            // Same back-to-front mapping as the byte branch, except that offset is subtracted from
            // each int rather than added.
            val length = ints!!.size
            val result = CharArray(length)
            while (index < length) {
                result[index] = (table[ints[length - 1 - index] - offset].code - shift).toChar()
                index++
            }
            return String(result)
        }
    }
}

/*
 * Supplies a card's formatted text, two labels and a type name. All of these come from values the
 * companion reads from ShortcutsHeaderView and TouchInterceptionLinearLayout when it is first
 * used. formatted hands the stored type and selection to BirthdayCardView.format. typeName picks
 * one of four built strings by ordinal, each made by the private decode helper and interned.
 */
package o

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

open class AlertCardView {

    companion object {
        private const val KEY = 109

        /**
         * These four values are captured once when the companion initialises, so each later call
         * reads the same references and does not ask the sources again.
         */
        private val selected: InfoTypes.CardSelected = ShortcutsHeaderView.instance().cardSelected()
        private val type: InfoTypes.Data? = ShortcutsHeaderView.instance().dataType()
        private val primary: String = TouchInterceptionLinearLayout.text()
        private val secondary: String = ShortcutsHeaderView.instance().label()

        fun formatted(): String {
            val value = BirthdayCardView.format(type, selected)
            // A null or empty result only adds a log entry tagged with the class's simple name;
            // the value is still returned unchanged.
            if (value.isNullOrEmpty()) {
                TypefacedEditTextView.log(
                    AlertCardView::class.java.simpleName,
                    decode(
                        charArrayOf(),
                        View.getDefaultSize(0, 0) + 186,
                        62 - View.MeasureSpec.getSize(0),
                        TextUtils.lastIndexOf("", '0', 0) + 46,
                        true
                    ).intern()
                )
            }
            return value
        }

        fun primaryText(): String {
            return primary
        }

        fun secondaryText(): String {
            return secondary
        }

        // Maps the type's ordinal to its name; a missing or unknown type gives an empty string.
        fun typeName(): String {
            // A null type makes the subject null, so it falls to the else branch just as an
            // ordinal above 3 does.
            return when (type?.ordinal) {
                0 -> decode(
                    charArrayOf(),
                    Color.red(0) + 216,
                    6 - TextUtils.indexOf("", "", 0, 0),
                    6 - Gravity.getAbsoluteGravity(0, 0),
                    false
                ).intern()
                1 -> {
                    val minVolume = AudioTrack.getMinVolume()
                    decode(
                        charArrayOf(),
                        (Process.myPid() shr 22) + 219,
                        6 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                        (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 5,
                        false
                    ).intern()
                }
                2 -> decode(
                    charArrayOf(),
                    213 - ExpandableListView.getPackedPositionChild(0L),
                    8 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                    TextUtils.lastIndexOf("", '0') + 9,
                    false
                ).intern()
                3 -> decode(
                    charArrayOf(),
                    212 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                    View.MeasureSpec.getMode(0) + 9,
                    ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 9,
                    false
                ).intern()
                else -> ""
            }
        }

        // Rebuilds an encoded string: shifts each char, rotates the result and optionally reverses it.
        private fun decode(input: CharArray, offset: Int, length: Int, rotate: Int, reverse: Boolean): String {
            var out = CharArray(length)
            for (i in 0 until length) {
                // The net shift per char is offset minus KEY, so an offset of 110 moves every char
                // up by one code point.
                out[i] = (input[i].code + offset).toChar()
                out[i] = (out[i].code - KEY).toChar()
            }
            if (rotate > 0) {
                val copy = CharArray(length)
                System.arraycopy(out, 0, copy, 0, length)
                // This rotates the chars left by rotate places: with length 5 and rotate 2, split
                // is 3, so indices 0 and 1 move to 3 and 4, and indices 2 to 4 move to 0 to 2.
                // rotate must not exceed length, or split goes negative and arraycopy throws.
                val split = length - rotate
                System.arraycopy(copy, 0, out, split, rotate)
                System.arraycopy(copy, rotate, out, 0, split)
            }
            // Reversal runs after the rotation, and the two steps do not commute, so the order
            // must stay as it is.
            if (reverse) {
                val reversed = CharArray(length)
                for (i in 0 until length) {
                    reversed[i] = out[length - i - 1]
                }
                out = reversed
            }
            return String(out)
        }
    }
}

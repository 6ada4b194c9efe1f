/*
 * Shows dismissible tooltips anchored to a view, and keeps a plain-text copy of a formatted limit
 * description. Each show call builds a new tooltip from a string resource, stores it in the single
 * tooltip field and then shows it, so dismissTooltip acts only on the last one built. The limit
 * text is built at construction and again on refreshLimitText: a fixed amount is formatted,
 * inserted into a string resource, and its prefix is styled. Only the plain string is kept. A
 * companion routine rebuilds strings from a character table.
 */
package app

import android.content.Context
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import com.daldadex.sdk.android.voxel.component.widget.ItauTooltip

class CardDashboardTooltips(contextCompat: Context) {
    /**
     * Built once per instance by the companion decode routine and interned. It is the first
     * argument given to MoneyValues.create in formatAmount.
     */
    private val label: String = decode(byteArrayOf(), false, intArrayOf()).intern()
    /**
     * Exclusive end of the styled prefix. setSpan requires it to be no larger than the length of
     * the formatted resource text.
     */
    private val spanEnd = 31
    private val amount = 17.9
    private var context: Context = contextCompat
    /**
     * Null until the first show call, and afterwards the most recently built tooltip only.
     */
    private var tooltip: ItauTooltip? = null
    private var limitText: String? = null

    init {
        // Runs after the property initializers, so context is already set when limitTextSpan reads
        // its resources.
        this.limitText = limitTextSpan().toString()
    }

    fun showBestDateTooltip(anchorTooltip: View) {
        showTooltip(R.string.card_dashboard_tooltip_best_date_info, 80, anchorTooltip)
    }

    fun showMoreInfoTooltip(anchorTooltip: View) {
        showTooltip(R.string.card_dashboard_tooltip_more_info, 80, anchorTooltip)
    }

    /**
     * The tooltip is stored before show() so that dismissTooltip can reach it later. The dismiss
     * listener given to the builder is empty.
     */
    private fun showTooltip(text: Int, gravity: Int, anchorTooltip: View) {
        val builder = ItauTooltip.Builder(anchorTooltip)
            .setGravity(gravity)
            .setText(text)
            .setTextAlignment(2)
            .setShowDismissButton(true)
            .setOnDismissListener { }
        tooltip = builder.build()

        tooltip?.show()
    }

    /**
     * Returns null when no tooltip was ever shown. The field is not cleared, so repeated calls
     * dismiss the same tooltip and each returns the shared marker.
     */
    fun dismissTooltip(): DismissResult? {
        val current = tooltip ?: return null
        current.dismiss()
        return DismissResult.INSTANCE
    }

    private fun limitTextSpan(): SpannableString {
        val spannable = SpannableString(context.resources.getString(R.string.card_dashboard_tip_limit_total_description, formatAmount()))
        // Styles characters 0 to spanEnd of the formatted text; toString on the result later keeps
        // the characters but drops the span.
        spannable.setSpan(StyleSpan(1), 0, spanEnd, 33)
        return spannable
    }

    /**
     * Rebuilds the limit text from the current resources and amount, replacing the stored string.
     */
    fun refreshLimitText() {
        this.limitText = limitTextSpan().toString()
    }

    private fun formatAmount(): String {
        return MoneyFormat.Companion.format(MoneyValues.create(label, amount))
    }

    companion object {
        /**
         * Source characters for decode; each call copies params[1] characters starting at index
         * params[0].
         */
        private var table: CharArray = charArrayOf()

        // Rebuilds a string from the character table: optional un-mixing, rotation, reversal and shift.
        private fun decode(mask: ByteArray?, reverse: Boolean, params: IntArray): String {
            // params holds offset, length, shift and rotation, in that order, so an array with
            // fewer than four entries fails here.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var chars = CharArray(length)
            System.arraycopy(table, offset, chars, 0, length)
            if (mask != null) {
                val unmixed = CharArray(length)
                var previous = 0
                for (i in 0 until length) {
                    // Each output char is twice the stored code, plus the mask bit, minus the
                    // previous output code. For example, stored 10 with bit 1 and previous 5 gives
                    // 16.
                    unmixed[i] = if (mask[i].toInt() == 1) {
                        ((chars[i].code shl 1) + 1 - previous).toChar()
                    } else {
                        ((chars[i].code shl 1) - previous).toChar()
                    }
                    previous = unmixed[i].code
                }
                chars = unmixed
            }
            // Moves the first rotation chars to the end; with length 5 and rotation 2, "abcde"
            // becomes "cdeab". Rotation must not exceed length.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            if (reverse) {
                val reversed = CharArray(length)
                for (i in 0 until length) {
                    reversed[i] = chars[length - i - 1]
                }
                chars = reversed
            }
            if (shift > 0) {
                for (i in 0 until length) {
                    // Lowers every character code by shift, after any un-mixing, rotation and
                    // reversal.
                    chars[i] = chars[i] - shift
                }
            }
            return String(chars)
        }
    }
}

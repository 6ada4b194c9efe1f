/*
 * A ConstraintLayout that inflates a layout holding one text view, shows up to two uppercase
 * initials taken from a name, and switches that text view between a default and a highlighted
 * background and text color. Both colors are read from theme attributes once in init, which also
 * applies the optional custom size. After construction, callers use setWord to set the initials
 * and setHighlights to pick the look.
 */
package com.daldadex.sdk.android.voxel.component.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.daldadex.sdk.android.voxel.component.widget.attrs.ItauCircleNameCustomAttrs
import java.util.Locale
import kotlin.math.roundToInt
import o.R
import androidx.core.view.ViewCompat
import androidx.core.content.ContextCompat

class ItauCircleNameView @JvmOverloads
constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    // Built from the same attribute set and default style as the layout itself; its enabled flag
    // and width drive the sizing applied in init.
    private var customAttrs = ItauCircleNameCustomAttrs(context, attributeSet, defStyleAttr)

    private var textView: AppCompatTextView = inflate(context, R.layout.view_circle_name, this)
        .findViewById(R.id.circle_name_text_view)

    private val defaultTextColor: Int
    private val highlightTextColor: Int

    init {
        // One TypedValue is reused, so each color is copied out of data right after its own
        // resolveAttribute call, before the next call overwrites it; passing true follows
        // references to the final value.
        val resolve = TypedValue()
        context.theme.apply {
            resolveAttribute(
                R.attr.itauSegment_itauCircleNameDefaultTextColor,
                resolve,
                true
            )
            defaultTextColor = resolve.data
            resolveAttribute(
                R.attr.itauSegment_itauCircleNameHighLightTextColor,
                resolve,
                true
            )
            highlightTextColor = resolve.data
        }
        configureCustomHeightAndWidth()
    }

    // Only acts when the custom attributes are enabled; it swaps in fresh ConstraintLayout params
    // and then requests a new layout pass so the size takes effect.
    private fun configureCustomHeightAndWidth() {
        if (customAttrs.enabled) {
            val circleWidth = dpToPx(customAttrs.width)
            val circleHeight = dpToPx(customAttrs.width)
            val layoutParams = LayoutParams(circleWidth, circleHeight)
            textView.layoutParams = layoutParams
            textView.requestLayout()
        }
    }

    // Converts through TypedValue.applyDimension with pixel units and the display metrics, then
    // rounds to the nearest integer, so 40.6 becomes 41.
    private fun dpToPx(dp: Float): Int {
        val px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, dp, resources.displayMetrics)
        return px.roundToInt()
    }

    fun setWord(name: String) {
        // Surrounding whitespace is dropped before the initials are taken.
        val nameTrimmed = name.trim()
        val firstLetters = getFirstLetters(nameTrimmed)
        textView.text = firstLetters
    }

    fun setHighlights(highlights: Boolean) {
        // In the layout editor's edit mode nothing changes; otherwise true applies the highlighted
        // shape and color, false the default ones.
        if (isInEditMode) return
        if (highlights) {
            setHighlights()
        } else {
            setDefault()
        }
    }

    private fun setHighlights() {
        val background =
            ContextCompat.getDrawable(context, R.drawable.itau_circle_name_shape_user_rounded_segment)
        ViewCompat.setBackground(textView, background)
        textView.setTextColor(highlightTextColor)
    }

    private fun setDefault() {
        val background = ContextCompat.getDrawable(context, R.drawable.itau_circle_name_shape_user_rounded_default)
        ViewCompat.setBackground(textView, background)
        textView.setTextColor(defaultTextColor)
    }

    // Splits the name on a separator and takes the first character of the first word, plus the
    // first character of the last word when there are several, uppercased in the default locale.
    // For example, words [ana, maria, souza] give "AS" and a single word [ana] gives "A".
    private fun getFirstLetters(name: String): CharSequence {
        var firstLetters = ""
        val words = name.split(
            decode(byteArrayOf(-127), null, null, 127 - TextUtils.getOffsetBefore("", 0)).intern()
        )
        // Guards words[0].first(), which would throw on an empty first word, for example when the
        // name is blank.
        if (words.isNotEmpty() && words[0].isNotEmpty()) {
            firstLetters += words[0].first()
            firstLetters =
                if (words.size > 1) {
                    (firstLetters + words[words.size - 1].first()).uppercase(Locale.getDefault())
                } else {
                    firstLetters.first().toString().uppercase(Locale.getDefault())
                }
        }
        return firstLetters
    }

    private companion object {
        private val charTable = charArrayOf()
        private val charShift = 117
        private val useBytes = true
        private val useChars = true

        /** Restores an obfuscated string by reading the character table in reverse order. */
        private fun decode(bytes: ByteArray?, chars: CharArray?, codes: IntArray?, offset: Int): String {
            // While useBytes is true only the first branch runs: input is read back to front, each
            // value plus offset indexes charTable, and charShift is subtracted from the character
            // found there.
            val table = charTable
            val shift = charShift
            if (useBytes) {
                val source = bytes!!
                val length = source.size
                val decoded = CharArray(length)
                for (i in 0 until length) {
                    decoded[i] = (table[source[length - 1 - i] + offset].code - shift).toChar()
                }
                return String(decoded)
            }
            if (useChars) {
                val source = chars!!
                val length = source.size
                val decoded = CharArray(length)
                for (i in 0 until length) {
                    decoded[i] = (table[source[length - 1 - i].code - offset].code - shift).toChar()
                }
                return String(decoded)
            }
            val source = codes!!
            val length = source.size
            val decoded = CharArray(length)
            for (i in 0 until length) {
                decoded[i] = (table[source[length - 1 - i] - offset].code - shift).toChar()
            }
            return String(decoded)
        }
    }
}

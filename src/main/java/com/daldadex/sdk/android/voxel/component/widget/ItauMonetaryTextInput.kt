/*
 * Turns the base text input into a currency amount field whenever the configured MonetaryType is
 * anything other than DEFAULT; for DEFAULT the class adds nothing. Setup installs the type's own
 * watcher, a 19-character limit, a numeric keyboard, and the currency symbol as the hint. After
 * that, every text change restyles the field: the first currencyLength characters get 20sp text in
 * sand_900, and the rest get 24sp text in customAttrs.defaultColor. setEnabled repaints the hint
 * when the field is empty, or the text otherwise, and uses sand_200 while disabled. Every span is
 * set through safeSetSpan, which skips any range that runs past the current text, so short or
 * empty text simply gets fewer spans.
 */
package com.daldadex.sdk.android.voxel.component.widget

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.ParcelableSpan
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import o.PieRadarChartTouchListener as MonetaryType
import support.addTextChangedListener

class ItauMonetaryTextInput @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ItauCustomTextInput(context, attrs, defStyleAttr) {

    override fun init() {
        // The monetary setup reads customAttrs and inputEditText, so it runs only after the base
        // init has returned.
        super.init()
        setMonetaryWatcher()
    }

    override fun setEnabled(enabled: Boolean) {
        // The base class changes the enabled state first; the spans are then repainted to match
        // it, and nothing is repainted for a DEFAULT type.
        super.setEnabled(enabled)
        setEnabledWithMonetarySpans(enabled)
    }

    private fun setEnabledWithMonetarySpans(enabled: Boolean) {
        val monetaryType = customAttrs.monetaryType

        if (monetaryType != MonetaryType.DEFAULT) {
            // An empty field shows only the hint, so only the hint is recoloured; once there is
            // text, the text spans are recoloured instead.
            if (inputEditText.text.isNullOrEmpty()) {
                if (enabled) {
                    setHintMonetaryColoredSpans(monetaryType)
                } else {
                    setHintMonetaryDisabledSpans(monetaryType)
                }
            } else {
                if (enabled) {
                    setMonetaryColoredSpans(inputEditText.text, monetaryType)
                } else {
                    setMonetaryDisabledSpans(inputEditText.text, monetaryType)
                }
            }
        }
    }

    private fun setMonetaryWatcher() {
        customAttrs.let {
            val monetaryType = it.monetaryType

            if (monetaryType != MonetaryType.DEFAULT) {
                // getTextWatcher may return null, and in that case only the span listener below is
                // attached.
                monetaryType.getTextWatcher()?.let(inputEditText::addTextChangedListener)

                // This replaces any filters already on the field with this single length limit.
                inputEditText.filters = arrayOf(InputFilter.LengthFilter(MAX_LENGTH_FILTER))

                inputEditText.inputType = InputType.TYPE_CLASS_NUMBER

                // The spans are reapplied after each edit because the edited range, and so
                // editable.length, keeps changing. Size spans go on before colour spans.
                inputEditText.addTextChangedListener({ editable ->
                    setMonetarySizeSpans(editable, monetaryType)
                    setMonetaryColoredSpans(editable, monetaryType)
                })

                // The hint is set to the plain symbol first, because each hint helper wraps
                // whatever inputEditText.hint currently holds and writes the result back.
                inputEditText.hint = monetaryType.currencySymbol
                setHintMonetarySizeSpans(monetaryType)
                setHintMonetaryColoredSpans(monetaryType)
            }
        }
    }

    private fun setHintMonetaryColoredSpans(monetaryType: MonetaryType) {
        // SpannableStringBuilder copies the spans already on the hint, so the size spans set
        // earlier are kept when the colour is added.
        val monetaryTextSpan = SpannableStringBuilder(inputEditText.hint)

        monetaryTextSpan.safeSetSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.sand_900)),
            INITIAL_INDEX, monetaryType.currencyLength
        )

        inputEditText.hint = monetaryTextSpan
    }

    private fun setHintMonetaryDisabledSpans(monetaryType: MonetaryType) {
        val monetaryTextSpan = SpannableStringBuilder(inputEditText.hint)

        monetaryTextSpan.safeSetSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.sand_200)),
            INITIAL_INDEX, monetaryType.currencyLength
        )

        inputEditText.hint = monetaryTextSpan
    }

    // Currency symbol is drawn at 20sp, the amount after it at 24sp
    private fun setHintMonetarySizeSpans(monetaryType: MonetaryType) {
        val monetaryTextSpan = SpannableStringBuilder(inputEditText.hint)

        // For example, a symbol of 3 characters with a currencyLength of 2 gives 20sp over 0..2
        // and 24sp over 2..3.
        monetaryTextSpan.safeSetSpan(
            AbsoluteSizeSpan(20, true), INITIAL_INDEX, monetaryType.currencyLength
        )

        monetaryTextSpan.safeSetSpan(
            AbsoluteSizeSpan(24, true), monetaryType.currencyLength, monetaryType.currencySymbol.count()
        )

        inputEditText.hint = monetaryTextSpan
    }

    private fun setMonetaryColoredSpans(editable: Editable?, monetaryType: MonetaryType) {
        setMonetarySpanCurrencyDefaultColor(editable, monetaryType)
        setMonetarySpanValueSegmentColor(editable, monetaryType)
    }

    private fun setMonetaryDisabledSpans(editable: Editable?, monetaryType: MonetaryType) {
        setMonetarySpanCurrencyDisabledColor(editable, monetaryType)
        setMonetarySpanValueDisabledColor(editable, monetaryType)
    }

    private fun setMonetarySpanValueSegmentColor(editable: Editable?, monetaryType: MonetaryType) {
        setMonetarySpanValueColor(editable, customAttrs.defaultColor, monetaryType)
    }

    private fun setMonetarySpanValueDisabledColor(editable: Editable?, monetaryType: MonetaryType) {
        setMonetarySpanValueColor(editable, ContextCompat.getColor(context, R.color.sand_200), monetaryType)
    }

    /**
     * The amount runs from currencyLength to the end of the text. With a length of 6 and a
     * currencyLength of 3 the span is 3..6. A null editable gives a null end, so nothing is set.
     */
    private fun setMonetarySpanValueColor(editable: Editable?, colorValue: Int, monetaryType: MonetaryType) {
        editable.safeSetSpan(
            ForegroundColorSpan(colorValue), monetaryType.currencyLength, editable?.length
        )
    }

    private fun setMonetarySpanCurrencyDefaultColor(editable: Editable?, monetaryType: MonetaryType) {
        setMonetarySpanCurrencyColor(editable, ContextCompat.getColor(context, R.color.sand_900), monetaryType)
    }

    private fun setMonetarySpanCurrencyDisabledColor(editable: Editable?, monetaryType: MonetaryType) {
        setMonetarySpanCurrencyColor(editable, ContextCompat.getColor(context, R.color.sand_200), monetaryType)
    }

    private fun setMonetarySpanCurrencyColor(editable: Editable?, colorValue: Int, monetaryType: MonetaryType) {
        editable.safeSetSpan(
            ForegroundColorSpan(colorValue), INITIAL_INDEX, monetaryType.currencyLength
        )
    }

    private fun setMonetarySizeSpans(editable: Editable?, monetaryType: MonetaryType) {
        editable.safeSetSpan(
            AbsoluteSizeSpan(20, true), INITIAL_INDEX, monetaryType.currencyLength
        )

        editable.safeSetSpan(
            AbsoluteSizeSpan(24, true), monetaryType.currencyLength, editable?.length
        )
    }

    // Spans are only applied when the range fits inside the current text
    private fun Editable?.safeSetSpan(what: ParcelableSpan, start: Int, end: Int?) {
        // A null editable or a null end means there is nothing to style, so the call is silently
        // skipped.
        if (this != null && end != null && isRangeLowerThenLength(length, start, end)) {
            setSpan(what, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * This overload serves the hint builders, where the end is always known.
     */
    private fun SpannableStringBuilder.safeSetSpan(what: ParcelableSpan, start: Int, end: Int) {
        if (isRangeLowerThenLength(length, start, end)) {
            setSpan(what, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    private fun isRangeLowerThenLength(length: Int, start: Int, end: Int): Boolean {
        // Only the upper bounds are checked. For a length of 5, the range 3..5 passes and 3..6
        // fails.
        return start <= length && end <= length
    }

    companion object {
        private const val INITIAL_INDEX = 0
        /**
         * This caps how many characters the field accepts.
         */
        private const val MAX_LENGTH_FILTER = 19
    }
}

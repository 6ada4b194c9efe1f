/*
 * A LinearLayout that shows an amount as a currency prefix, a value and a signal view, styled from
 * XML attributes. The attribute constructors inflate the children, read attributes into fields,
 * then apply them, in that order because applyStyles needs both the views and the fields.
 * setValueText later formats a Double, lets applyCurrencySignal toggle the signal view and strip
 * its marker, and sets a content description. The one-argument constructor only inflates, so its
 * fields keep their zero, null and false defaults.
 */
package br.com.daldadex.textvoice.custom

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import br.com.daldadex.textvoice.R
import support.FontLoader
import support.PairCipher
import util.toCurrencyContentDescription
import util.toCurrencyString

class CurrencyValueView : LinearLayout {

    /**
     * Assigned in inflateViews, which every constructor runs first.
     */
    lateinit var currencyTextView: TextView
    lateinit var valueTextView: TextView

    /**
     * Resolved only outside edit mode; stays null when no name was given or FontLoader returns
     * null, and the TextView keeps its inflated font.
     */
    private var currencyTypeface: Typeface? = null
    private var valueTypeface: Typeface? = null

    private var currencyTypefaceName: String? = null
    private var valueTypefaceName: String? = null
    private var currencyText: String? = null
    private var valueText: String? = null

    /**
     * ARGB colors; 0 is fully transparent, which is what the one-argument constructor leaves since
     * applyStyles never runs there.
     */
    private var currencyColor: Int = 0
    private var valueColor: Int = 0

    /**
     * Passed in this order to PairCipher.decrypt for every pair in decodeChars.
     */
    private val keyA = '\u8827'
    private val keyB = '\uf218'
    private val keyC = '\u0cdc'
    private val keyD = '\ud8d1'

    /**
     * Pixel sizes, applied with COMPLEX_UNIT_PX so the resolved dimension is not scaled a second
     * time.
     */
    private var currencyTextSize: Float = 0f
    private var valueTextSize: Float = 0f

    /**
     * When true, applyStyles writes currencyText into the prefix view at once; otherwise the
     * prefix waits for the first value.
     */
    private var showDefaultCurrency: Boolean = false

    constructor(context: Context) : super(context) {
        inflateViews()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflateViews()
        readAttributes(context, attrs)
        applyStyles(getContext())
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflateViews()
        readAttributes(context, attrs)
        applyStyles(getContext())
    }

    private fun inflateViews() {
        val root = View.inflate(context, R.layout.search_view_currency_value, this)
        currencyTextView = root.findViewById(R.id.currencyPrefixTextView)
        valueTextView = root.findViewById(R.id.currencyValueTextView)
    }

    private fun readAttributes(context: Context, attrs: AttributeSet) {
        // Every field is read before recycle is called at the end of this method; reading after it
        // is not allowed.
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.CurrencyValueView)

        currencyColor = attributes.getColor(R.styleable.CurrencyValueView_cv_currencyColor,
                ContextCompat.getColor(context, R.color.black_464646))
        valueColor = attributes.getColor(R.styleable.CurrencyValueView_cv_valueColor,
                ContextCompat.getColor(context, R.color.black_464646))

        currencyTypefaceName = attributes.getString(R.styleable.CurrencyValueView_cv_currencyTypeface)
        valueTypefaceName = attributes.getString(R.styleable.CurrencyValueView_cv_valueTypeface)

        // Both the attribute and the fallback resource are resolved to whole pixels, so either
        // path yields the same unit.
        currencyTextSize = attributes.getDimensionPixelSize(R.styleable.CurrencyValueView_cv_currencyTextSize,
                resources.getDimensionPixelSize(R.dimen.default_text_25_sp)).toFloat()

        valueTextSize = attributes.getDimensionPixelSize(R.styleable.CurrencyValueView_cv_valueTextSize,
                resources.getDimensionPixelSize(R.dimen.default_text_25_sp)).toFloat()

        // A missing or empty attribute falls back to the currency string, so currencyText is
        // non-null once this method has run.
        currencyText = if (!TextUtils.isEmpty(attributes.getString(R.styleable.CurrencyValueView_cv_currencyText))) {
            attributes.getString(R.styleable.CurrencyValueView_cv_currencyText)
        } else {
            resources.getString(R.string.currency)
        }

        valueText = attributes.getString(R.styleable.CurrencyValueView_cv_valueText)

        showDefaultCurrency = attributes.getBoolean(R.styleable.CurrencyValueView_cv_show_default_currency_on_create,
            false)
        attributes.recycle()
    }

    private fun applyStyles(context: Context) {

        // Skipped when isInEditMode is true, so the layout preview keeps default fonts while
        // colors and sizes below still apply.
        if (!isInEditMode) {
            currencyTypefaceName?.let {
                currencyTypeface = FontLoader.getTypeface(context.assets, it)
                currencyTypeface?.let { currencyTextView.typeface = it }
            }
            valueTypefaceName?.let {
                valueTypeface = FontLoader.getTypeface(context.assets, it)
                valueTypeface?.let { valueTextView.typeface = it }
            }
        }

        currencyTextView.apply {
            setTextColor(currencyColor)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, currencyTextSize)
        }

        valueTextView.apply {
            setTextColor(valueColor)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, valueTextSize)
        }

        // The signal view takes the value's size, not the currency size, so it matches the digits
        // next to it.
        findViewById<CustomTextView>(R.id.currencySignalTextView)
            .apply {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, valueTextSize)
            }

        if (showDefaultCurrency) currencyTextView.text = currencyText

        // valueText is null when the attribute is absent, which leaves the view empty.
        valueTextView.text = valueText
    }

    // When the value contains the encoded marker, shows the signal view and strips the marker from the text.
    private fun applyCurrencySignal(value: String): String {
        if (!TextUtils.isEmpty(value) && value.contains(
                decodeChars(
                    charArrayOf(),
                    1 - Color.argb(0, 0, 0, 0)
                ).intern(), false
            )
        ) {
            // Marker found: the signal view is shown and the returned text has every
            // case-sensitive occurrence of the marker removed.
            findViewById<CustomTextView>(R.id.currencySignalTextView)
                .apply { visibility = VISIBLE }
            currencyTextView.text = currencyText
            return value.replace(
                decodeChars(
                    charArrayOf(),
                    1 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                ).intern(),
                "",
                false
            )
        }
        // No marker: the signal view is hidden so a sign from an earlier value does not linger,
        // and the text comes back unchanged.
        currencyTextView.text = currencyText
        findViewById<CustomTextView>(R.id.currencySignalTextView)
            .apply { visibility = GONE }

        return value
    }

    /**
     * color is a color resource id, not an ARGB int; it is resolved once per view, and a null
     * context makes the call do nothing.
     */
    fun setTextColor(contex: Context?, color: Int) {
        if (contex != null) {
            valueTextView.setTextColor(ContextCompat.getColor(contex, color))
            currencyTextView.setTextColor(ContextCompat.getColor(contex, color))
            findViewById<CustomTextView>(R.id.currencySignalTextView).setTextColor(
                ContextCompat.getColor(contex, color))
        }
    }

    /**
     * The displayed text goes through applyCurrencySignal, while contentDescription is built
     * separately from the Double.
     */
    fun setValueText(value: Double) {

        // Null only after the one-argument constructor; applyCurrencySignal assigns the prefix
        // again in either branch.
        currencyText?.let { currencyTextView.text = it }

        valueTextView.text = applyCurrencySignal(value.toCurrencyString())
        valueTextView.contentDescription = value.toCurrencyContentDescription()
    }

    // Decodes an obfuscated string two chars at a time.
    private fun decodeChars(encoded: CharArray, length: Int): String {
        // Takes the input two chars at a time, decrypts each pair in place with the four keys and
        // writes it at the same index in the output, then keeps the first length chars; for
        // example a 4-char input yields pairs at 0-1 and 2-3, and length 3 keeps three of those
        // four.
        with(encoded) {
            val decoded = CharArray(size / 1)
            val pair = CharArray(1 * 2)
            var ki = 0
            var ji = 0
            while (ki < encoded.size) {
                pair[0] = encoded[ki++]
                pair[1] = encoded[ki++]
                PairCipher.decrypt(pair, keyA, keyB, keyC, keyD)
                decoded[ji++] = pair[0]
                decoded[ji++] = pair[1]
            }
            return String(decoded, 0, length)
        }
    }

}

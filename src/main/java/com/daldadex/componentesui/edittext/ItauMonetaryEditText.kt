/*
 * Builds a money-input edit text on top of the shared edit text base. The constructor reads two
 * boolean style attributes, sets a starting text and font, and attaches a focus listener and a
 * MonetaryTextWatcher that reformats input as it changes. The watcher gets this component as its
 * MonetaryFormattable, so it can call setZeroError back. String constants are restored at runtime
 * by a companion decoder whose key is set when the companion initializes.
 */
package com.daldadex.componentesui.edittext

import android.content.Context
import android.graphics.ImageFormat
import android.text.TextUtils
import android.util.AttributeSet
import common.AnalyticsListener
import support.CharCipher
import o.ViewListeners
import o.TypefaceHelper
import o.MonetaryFormattable
import o.MonetaryTextWatcher
import o.R
import o.TrackingActions

class ItauMonetaryEditText @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null,
        attr: Int = R.attr.itauMonetaryEditTextStyle
) : ItauEditText(context, attrs, attr), MonetaryFormattable {

    var analysticsListener: AnalyticsListener? = null

    private val defaultErrorOnZero = false

    private val defaultInitOnError = true

    private var errorOnZero = defaultErrorOnZero

    private var initOnError = true

    init {
        // Values come from the XML attributes first, then the theme attribute, then this
        // component's own style; recycle must come after all reads.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ItauMonetaryEditText, attr, getComponentId())
        errorOnZero = typedArray.getBoolean(R.styleable.ItauMonetaryEditText_imet_setErrorOnZero, defaultErrorOnZero)
        initOnError = typedArray.getBoolean(R.styleable.ItauMonetaryEditText_imet_initOnError, true)
        typedArray.recycle()

        // The font asset is loaded only at runtime, not in the layout editor preview.
        if (!isInEditMode) {
            editText.typeface = TypefaceHelper.getTypeface(this.context, "fonts/Itau_Text_App_Regular.ttf")
        }

        editText.setText(decrypt(charArrayOf(), ImageFormat.getBitsPerPixel(0) + 1).intern())

        // On focus, the cursor moves to the end of the text and a tracking event goes to the
        // listener if one is set; the base onFocusChange still runs whether focus is gained or
        // lost.
        ViewListeners.setOnFocusChangeListener(editText) { view, focused ->
            if (focused) {
                editText.setSelection(editText.text?.length ?: 0)
                analysticsListener?.trackAction(TrackingActions.MONETARY_EDIT_TEXT_FOCUS_TRACK_ACTION)
            }
            onFocusChange(view, focused)
        }

        val title = getTitleView()?.text
        // The accessibility description joins the title with the current text, formatted through
        // the monetary symbol string resource.
        val observable = resources.getString(R.string.componentesui_simbolo_monetario_dinamico, editText.text)
        getRootLayout()?.contentDescription = "$title $observable"
        // The watcher is attached only when both the root layout and the title view exist;
        // otherwise typed input is not reformatted.
        getRootLayout()?.let { inputLayout ->
            getTitleView()?.let { label ->
                val textwatcher = MonetaryTextWatcher(editText, context, inputLayout, label, 14, 2, this)
                editText.addTextChangedListener(textwatcher)
            }
        }

        // If the starting text equals this decoded constant and errorOnZero is set, the error
        // state shows at once.
        if (editText.text.toString() == decrypt(charArrayOf(), -1 - TextUtils.indexOf("", '0')).intern()) {
            if (errorOnZero) {
                setErrorState(true)
            }
        }
    }

    override fun getComponentId() = R.style.ItauEditTextComponent_Monetary

    /**
     * Set the custom zero error when the error on zero is enabled.
     *
     * @param hasError boolean that indicates whether to apply the error message
     */
    override fun setZeroError(hasError: Boolean) {
        // Without errorOnZero, calls from the watcher are ignored and the error state is left as
        // it is.
        if (errorOnZero) {
            setErrorState(hasError)
        }
    }

    companion object {
        /**
         * Holds zero until the companion init runs; decrypt reads it, so initDecryptionKey must
         * run before any decode.
         */
        private var decryptionKey = 0L

        init {
            initDecryptionKey()
        }

        @JvmStatic
        internal fun initDecryptionKey() {
            decryptionKey = -5761463390413857044L
        }

        // Restores a string kept in encoded form; the first four chars only seed the decoding
        private fun decrypt(chars: CharArray, offset: Int): String {
            val decoded = CharCipher.decode(decryptionKey, chars, offset)
            var index = 4
            while (index < decoded.size) {
                // Each char after the first four is XORed with one of the four seed chars, cycling
                // by index mod 4, and with the key times its distance from the seed. For example,
                // index 6 uses decoded[2] and 2 × key, and the result is truncated back to a char.
                decoded[index] = (decoded[index].code.toLong() xor decoded[index % 4].code.toLong() xor
                        ((index - 4) * decryptionKey)).toInt().toChar()
                index++
            }
            return String(decoded, 4, decoded.size - 4)
        }
    }
}

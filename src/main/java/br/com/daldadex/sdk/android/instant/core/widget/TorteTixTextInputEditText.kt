package br.com.daldadex.sdk.android.instant.core.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

import com.google.android.material.textfield.TextInputEditText

import support.R

/**
 * Extension of Material TextInputEditText that takes its font from the layout's
 * instant_payment_core_typeface attribute, as TorteTixTextView does.
 */
class TorteTixTextInputEditText : TextInputEditText {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        applyFont(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        applyFont(attrs)
    }

    private fun applyFont(attrs: AttributeSet?) {
        // Styling is skipped in the layout editor preview.
        if (isInEditMode || attrs == null) {
            return
        }
        val array = context.obtainStyledAttributes(attrs, R.styleable.TorteTixTextView)
        val fontPath = array.getString(R.styleable.TorteTixTextView_instant_payment_core_typeface)
        array.recycle()
        if (!fontPath.isNullOrEmpty()) {
            typeface = Typeface.createFromAsset(context.assets, fontPath)
        }
    }
}

package br.com.daldadex.sdk.android.instant.core.widget

import android.content.Context
import android.util.AttributeSet

import com.google.android.material.textfield.TextInputEditText

import o.PaymentManualCompanyRequest

/** Extension of Material TextInputEditText that takes its font from the layout's attributes. */
class TorteTixTextInputEditText : TextInputEditText {

    constructor(context: Context) : super(context) {
        applyFont(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        applyFont(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        applyFont(attrs)
    }

    private fun applyFont(attrs: AttributeSet?) {
        // Styling is skipped in the layout editor preview.
        if (!isInEditMode) {
            PaymentManualCompanyRequest.applyFontAttr(attrs, this)
        }
    }
}

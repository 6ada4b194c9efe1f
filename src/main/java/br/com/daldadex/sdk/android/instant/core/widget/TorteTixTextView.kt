/*
 * A text view that, outside the layout editor, passes its XML attributes to
 * PaymentManualCompanyRequest.applyFontAttr during construction so that the font styling is
 * applied to the view itself.
 */
package br.com.daldadex.sdk.android.instant.core.widget

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import o.PaymentManualCompanyRequest

class TorteTixTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        // Styling is skipped in the layout editor preview.
        if (!isInEditMode) {
            PaymentManualCompanyRequest.applyFontAttr(attrs, this)
        }
    }
}

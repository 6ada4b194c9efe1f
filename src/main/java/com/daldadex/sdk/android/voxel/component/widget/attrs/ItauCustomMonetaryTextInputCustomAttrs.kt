/*
 * Reads the header and icon strings from the ItauCustomMonetaryTextInput attributes. orEmpty turns
 * a missing attribute into an empty string, so neither field ever holds null, even though both are
 * declared nullable.
 */
package com.daldadex.sdk.android.voxel.component.widget.attrs

import android.content.Context
import android.util.AttributeSet
import br.com.daldadex.pf.R

class ItauCustomMonetaryTextInputCustomAttrs(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) {

    val header: String?
    val icon: String?

    init {
        val attributes = context.obtainStyledAttributes(
            attributeSet, R.styleable.ItauCustomMonetaryTextInput, defStyleAttr, 0
        )

        header = attributes.getString(R.styleable.ItauCustomMonetaryTextInput_custom_header).orEmpty()
        icon = attributes.getString(R.styleable.ItauCustomMonetaryTextInput_custom_icon).orEmpty()

        attributes.recycle()
    }

    companion object
}

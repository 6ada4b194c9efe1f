package com.daldadex.sdk.android.voxel.component.widget.attrs

import android.content.Context
import android.util.AttributeSet
import support.MonetaryResIds

class ItauCustomMonetaryTextInputCustomAttrs(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) {

    val header: String?
    val icon: String?

    init {
        val attributes = context.obtainStyledAttributes(
            attributeSet, MonetaryResIds.Styleable.ItauCustomMonetaryTextInput, defStyleAttr, 0
        )

        // orEmpty turns missing attributes into empty strings, so header and icon are never null
        // despite the String? type.
        header = attributes.getString(MonetaryResIds.Styleable.ItauCustomMonetaryTextInput_custom_header).orEmpty()
        icon = attributes.getString(MonetaryResIds.Styleable.ItauCustomMonetaryTextInput_custom_icon).orEmpty()

        attributes.recycle()
    }

    companion object
}

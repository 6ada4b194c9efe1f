/*
 * Reads the ItauWarningViewV2 attributes at construction: a text that falls back to an empty
 * string, four layout flags that fall back to false, and two colours. The colours fall back to
 * itau_N0 for text and itau_orange for background, and those defaults are resolved from resources
 * before any attribute is read. The context is kept as a property because the two default
 * resolvers need it after the constructor arguments.
 */
package com.daldadex.sdk.android.voxel.component.widget.attrs

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import br.com.daldadex.pf.R

class ItauWarningViewAttrs(
    private val context: Context,
    attributeSet: AttributeSet?,
    defStyleAttr: Int
) {

    val text: String?
    val rightIcon: Boolean
    val leftIcon: Boolean
    val linkButton: Boolean
    val roundedBorder: Boolean
    val textColor: Int
    val backgroundColor: Int

    init {
        val attributes = context.obtainStyledAttributes(
            attributeSet, R.styleable.ItauWarningViewV2, defStyleAttr, 0
        )

        // Both defaults are loaded up front because they are passed as the fallback arguments to
        // the colour reads below.
        val textColorDefault = resolveTextColorDefault()
        val backgroundColorDefault = resolveBackgroundDefault()

        text = attributes.getString(R.styleable.ItauWarningViewV2_itau_text).orEmpty()

        rightIcon = attributes.getBoolean(R.styleable.ItauWarningViewV2_itau_right_icon, false)

        leftIcon = attributes.getBoolean(R.styleable.ItauWarningViewV2_itau_left_icon, false)

        linkButton = attributes.getBoolean(R.styleable.ItauWarningViewV2_itau_link_button, false)

        roundedBorder = attributes.getBoolean(R.styleable.ItauWarningViewV2_itau_rounded_border, false)

        // The colour is read as a plain int, and the text-colour default is used when the
        // attribute is absent.
        textColor = attributes.getInt(
            R.styleable.ItauWarningViewV2_itau_text_color, textColorDefault
        )

        backgroundColor = attributes.getInt(
            R.styleable.ItauWarningViewV2_itau_background_color, backgroundColorDefault
        )

        attributes.recycle()
    }

    private fun resolveTextColorDefault(): Int = ContextCompat.getColor(context, R.color.itau_N0)

    private fun resolveBackgroundDefault(): Int = ContextCompat.getColor(context, R.color.itau_orange)
}

/*
 * Reads the ItauCircleNameView attributes once, at construction, into a height, a width and an
 * enabled flag. A missing attribute falls back to 0f or false. getDimension returns pixels as a
 * float, and the typed array is recycled once the three values are read.
 */
package com.daldadex.sdk.android.voxel.component.widget.attrs

import android.content.Context
import android.util.AttributeSet
import br.com.daldadex.pf.R

class ItauCircleNameCustomAttrs(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) {

    private val height: Float
    val width: Float
    val enabled: Boolean

    init {
        val attributes = context.obtainStyledAttributes(
            attributeSet, R.styleable.ItauCircleNameView, defStyleAttr, 0
        )

        height = attributes.getDimension(
            R.styleable.ItauCircleNameView_itauCircleName_custom_layout_height, 0f
        )

        width = attributes.getDimension(
            R.styleable.ItauCircleNameView_itauCircleName_custom_layout_width, 0f
        )

        enabled = attributes.getBoolean(
            R.styleable.ItauCircleNameView_itauCircleName_custom_layout_enable, false
        )
        attributes.recycle()
    }
}

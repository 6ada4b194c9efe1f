/*
 * Renders a receipt header made of a brand icon and an optional title styled from a header item.
 * The constructors inflate the layout and cache the icon and title views, then bind applies
 * visibility, the brand image and the text styling in one pass.
 */
package com.daldadex.sdk.android.voxel.component.widget.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.daldadex.sdk.android.voxel.component.widget.parseColor
import com.daldadex.sdk.android.voxel.component.widget.setViewAsHeading
import support.R
import support.ReceiptHeaderItem

internal class ReceiptHeaderView : FrameLayout {

    constructor(context: Context) : super(context) {
        setup()
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        setup()
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) :
        super(context, attributeSet, defStyleAttr) {
        setup()
    }

    private lateinit var icon: ImageView
    private lateinit var titleText: TextView

    private fun setup() {
        inflate(context, R.layout.receipt_header, this)

        icon = findViewById(R.id.receipt_header_icon)
        titleText = findViewById(R.id.receipt_header_title)
    }

    /**
     * bind only hides views and never makes them visible again, so a view bound twice keeps any
     * earlier GONE state.
     */
    fun bind(iconVisible: Boolean?, lines: ReceiptHeaderItem?, isPersonalite: Boolean) {
        // A null flag counts as false, so the icon is hidden unless the flag is explicitly true.
        if (iconVisible != true) {
            icon.visibility = View.GONE
        }

        // The brand image is set even when the icon has just been hidden.
        if (isPersonalite) {
            icon.setBackgroundResource(R.drawable.img_marca_itau_personalite_comprovante)
        } else {
            icon.setBackgroundResource(R.drawable.img_marca_itau_comprovante)
        }

        val titleValue: CharSequence? = lines?.title()
        // A null header item or an empty title hides the title and skips all styling below.
        if (titleValue.isNullOrEmpty()) {
            titleText.visibility = View.GONE
        } else {
            titleText.text = titleValue

            if (lines?.isBold() == true) {
                titleText.setTypeface(null, Typeface.BOLD)
            }

            // The colour changes only when a hex string is present; otherwise the layout's colour
            // stays.
            lines?.colorHex()?.let {
                val color = it.parseColor()
                titleText.setTextColor(color)
            }

            // The TextView textSize setter takes scaled pixels, so a size of 16 becomes 16sp.
            lines?.textSize()?.let { size ->
                titleText.textSize = size.toFloat()
            }

            // Only a visible title is marked as a heading.
            titleText.setViewAsHeading()
        }
    }
}

/*
 * Displays one list row with three text lines and two icon text views, filled from a
 * CustomListItemModel through bind. Construction inflates the layout and caches the five child
 * views, so bind can use them. Each setter fills and shows its view only for non-empty text. The
 * color level passed to bind decides the tint of both icons.
 */
package com.daldadex.sdk.android.voxel.component.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import o.CustomListItemModel
import br.com.daldadex.pf.R as CustomListR
import androidx.core.content.ContextCompat

class ItauCustomListItemView : ConstraintLayout {

    private lateinit var firstText: AppCompatTextView
    private lateinit var secondText: AppCompatTextView
    private lateinit var thirdText: AppCompatTextView
    private lateinit var iconLeft: AppCompatTextView
    private lateinit var iconRight: AppCompatTextView

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    )

    /**
     * Runs inside whichever secondary constructor is used, right after its super call, so every
     * lateinit child is assigned before bind can be called.
     */
    init {
        inflateLayout()
    }

    private fun inflateLayout() {
        View.inflate(context, CustomListR.layout.itau_custom_list_view_item, this)
        firstText = findViewById(CustomListR.id.itau_custom_list_first_text)
        secondText = findViewById(CustomListR.id.itau_custom_list_second_text)
        thirdText = findViewById(CustomListR.id.itau_custom_list_third_text)
        iconLeft = findViewById(CustomListR.id.itau_custom_list_left_icon)
        iconRight = findViewById(CustomListR.id.itau_custom_list_right_icon)
    }

    fun bind(itemModel: CustomListItemModel, colorLevel: Int) {
        setFirst(itemModel.firstText)
        setSecond(itemModel.secondText)
        setThird(itemModel.thirdText)
        setLeftIcon(itemModel.iconLeft)
        setRightIcon(itemModel.iconRight)
        setIconColor(colorLevel)
    }

    private fun setFirst(text: String) {
        // For an empty string the view keeps the text and visibility it already has.
        if (text.isNotEmpty()) {
            firstText.text = text
            firstText.visibility = View.VISIBLE
        }
    }

    private fun setSecond(text: String) {
        if (text.isNotEmpty()) {
            secondText.text = text
            secondText.visibility = View.VISIBLE
        }
    }

    private fun setThird(text: String) {
        if (text.isNotEmpty()) {
            thirdText.text = text
            thirdText.visibility = View.VISIBLE
        }
    }

    private fun setLeftIcon(text: String) {
        if (text.isNotEmpty()) {
            iconLeft.text = text
            iconLeft.visibility = View.VISIBLE
        }
    }

    private fun setRightIcon(text: String) {
        if (text.isNotEmpty()) {
            iconRight.text = text
            iconRight.visibility = View.VISIBLE
        }
    }

    private fun setIconColor(colorLevel: Int) {
        // Zero or negative levels leave the icons with their current color. Level 4 picks the
        // chocolate color, and any other positive level, such as 1 or 5, picks orange.
        if (colorLevel > 0) {
            val color = if (colorLevel == 4) {
                ContextCompat.getColor(context, CustomListR.color.itau_chocolate)
            } else {
                ContextCompat.getColor(context, CustomListR.color.itau_orange)
            }

            iconLeft.setTextColor(color)
            iconRight.setTextColor(color)
        }
    }

    companion object
}

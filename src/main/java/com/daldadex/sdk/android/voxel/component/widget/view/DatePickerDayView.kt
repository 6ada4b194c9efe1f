/*
 * Renders one day cell of a date picker as a square text view whose drawable state can include
 * custom today and selected states, so state-list backgrounds and text colors can style it.
 * Setting either flag refreshes the drawable state, and setting isToday also re-evaluates the
 * typeface.
 */
package com.daldadex.sdk.android.voxel.component.widget.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import br.com.daldadex.pf.R as DatePickerR

class DatePickerDayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Whether this day is today
     */
    var isToday: Boolean = false
        set(value) {
            field = value
            updateTypeface()
            refreshDrawableState()

        }
    var isSelectedDate: Boolean = false
        set(value) {
            field = value
            refreshDrawableState()

        }

    private fun updateTypeface() = setTypeface(
        if (isToday || isSelected) Typeface.DEFAULT_BOLD
        else Typeface.DEFAULT
    )

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Asks for two extra slots so both custom states fit in the array. With neither flag set,
        // only the inherited states are returned.
        val states = super.onCreateDrawableState(extraSpace + 2)
        if (isToday) {
            mergeDrawableStates(states, STATE_TODAY)
        }

        if (isSelectedDate) {
            mergeDrawableStates(states, STATE_SELECTED)
        }

        return states
    }

    /**
     * Item dimension, Width and height must be equals
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The height is replaced by the width just measured, so a cell 40px wide becomes 40x40
        // whatever height the parent offered.
        setMeasuredDimension(measuredWidth, measuredWidth)
    }

    companion object {
        private val STATE_TODAY = intArrayOf(DatePickerR.attr.dp_today)
        private val STATE_SELECTED = intArrayOf(DatePickerR.attr.dp_selected)
    }
}

/*
 * A ViewPager that takes on the height of its tallest child instead of the height the parent
 * offers.
 */
package br.com.daldadex.textvoice.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

class CustomViewPager : ViewPager {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val count = childCount

        var maxHeight = 0

        var childHeightMeasureSpec = heightMeasureSpec

        for (i in 0 until count) {
            val child = getChildAt(i)
            // An UNSPECIFIED height lets each child report its natural height, not one clipped by
            // the parent.
            child.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            val h = child.measuredHeight

            if (h > maxHeight) {
                maxHeight = h
            }

            // The spec is rebuilt per child, so it ends as EXACTLY the maximum. For example,
            // heights 120 and 200 give EXACTLY 200. With no children the incoming spec passes
            // through unchanged.
            childHeightMeasureSpec = View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.EXACTLY)
        }

        super.onMeasure(widthMeasureSpec, childHeightMeasureSpec)
    }
}

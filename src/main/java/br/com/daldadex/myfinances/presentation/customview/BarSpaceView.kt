/*
 * Measures like a plain View and then reports its measured height to an optional listener after
 * each onMeasure call.
 */
package br.com.daldadex.myfinances.presentation.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View

class BarSpaceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * The listener receives the height as its receiver, and its return value is ignored.
     */
    private var heightChangedListener: (Int.() -> Any)? = null

    fun setOnHeightChangedListener(event: (Int.() -> Any)?) {
        heightChangedListener = event
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Runs on every measure pass, so it can be called several times with the same height.
        // Passing null to the setter stops the calls.
        heightChangedListener?.invoke(measuredHeight)
    }
}

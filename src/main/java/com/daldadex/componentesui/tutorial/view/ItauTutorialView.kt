/*
 * A FrameLayout that fills itself with the tutorial host layout when it is built. It also holds an
 * optional analytics listener that callers set through the setter.
 */
package com.daldadex.componentesui.tutorial.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.daldadex.componentesui.R
import common.AnalyticsListener

class ItauTutorialView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {
    private var analysticsListener: AnalyticsListener? = null

    init {
        // Passing this as the root attaches the inflated views as children of this layout.
        inflate(context, R.layout.componentesui_view_itau_tutorial_host, this)
    }

    fun setAnalysticsListener(analysticsListener: AnalyticsListener?) {
        this.analysticsListener = analysticsListener
    }
}

package com.daldadex.componentesui.tutorial.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class ItauTutorialView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {
    private var analysticsListener: o.`YAxis$AxisDependency`? = null

    init {
        // The host layout is inflated as a child of this frame.
        inflate(context, o.BarData.Phones.componentesui_view_itau_tutorial_host, this)
    }

    /**
     * Passing null clears the listener.
     */
    fun setAnalysticsListener(analysticsListener: o.`YAxis$AxisDependency`?) {
        this.analysticsListener = analysticsListener
    }
}

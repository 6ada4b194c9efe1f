/*
 * Full-size loading overlay. It inflates its layout into itself, makes the inner container take
 * clicks so views underneath don't receive them, and hides itself at runtime. Only hide() is
 * offered here.
 */
package com.daldadex.componentesui.state

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.daldadex.componentesui.R
import common.bindView

class CarregandoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {


    /**
     * Declared nullable and only used through a safe call, so a layout without cl_carregando makes
     * setupClick do nothing.
     */
    private val clCarregando: ConstraintLayout? by bindView(R.id.cl_carregando)

    init {
        // Inflation has to come first so cl_carregando exists when setupClick runs.
        inflate(context, R.layout.componentesui_view_loading, this)

        context.obtainStyledAttributes(attrs, R.styleable.CarregandoView, defStyleAttr, 0).apply {


            setupClick()

            // In the layout editor the overlay stays visible so it can be previewed.
            if (!isInEditMode) {
                hide()
            }

            recycle()
        }
    }

    private fun setupClick() {
        // An empty listener still makes the container clickable, so taps stop here instead of
        // reaching content behind the overlay.
        clCarregando?.setOnClickListener { /* consume touches */ }
    }

    fun hide() {
        visibility = View.GONE
    }
}

/*
 * A header bar that inflates its own layout into itself, marks the title view as an accessibility
 * heading, and lets callers set the title text or replace the title and left-button views.
 */
package br.com.daldadex.sdk.auth_bio.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import o.R
import androidx.core.view.ViewCompat
import com.daldadex.componentesui.button.ButtonIcon

class HeaderView : ConstraintLayout {
    private var leftButton: ButtonIcon? = null
    private var titleView: TextView? = null

    constructor(context: Context) : this(context, null)
    /**
     * Inflation happens only here, so the one-argument constructor gets it by delegation, while a
     * direct three-argument call leaves the header without child views.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        inflateHeader()
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private fun inflateHeader() {
        LayoutInflater.from(context).inflate(R.layout.header_view, this, true)
        bindViews()
    }

    private fun bindViews() {
        this.leftButton = findViewById(R.id.btnLeftButton)
        this.titleView = findViewById(R.id.headerTitle)
        // Only the inflated title gets the heading flag; a view passed later to setTextTitle does
        // not.
        this.titleView?.let { ViewCompat.setAccessibilityHeading(it, true) }
    }

    fun setTextTitle(view: TextView?) {
        titleView = view
    }

    fun setLeftButton(icon: ButtonIcon?) {
        leftButton = icon
    }

    /**
     * Writes to whichever title view is current, including one given to setTextTitle, and does
     * nothing when none is bound.
     */
    fun setTitle(text: String) {
        titleView?.apply {
            this.text = text
            this.contentDescription = text
        }
    }
}

/*
 * Inflates a bottom-sheet toolbar with a title, a back arrow shown by default and a close icon
 * that setCloseIcon swaps in. Both icons forward clicks to the same ToolbarListener.onAction, and
 * since callback is lateinit, setListeners must be called before either icon is tapped.
 */
package com.daldadex.sdk.android.voxel.component.widget.itauToolbar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import support.ViewListeners
import support.ViewStyler
import br.com.daldadex.pf.R as ToolbarR

class ItauCustomBottomSheetToolbar @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attributeSet, defStyleAttr) {

    private lateinit var titleTextView: AppCompatTextView
    private lateinit var arrowIcon: AppCompatTextView
    private lateinit var closeIcon: AppCompatTextView
    private lateinit var callback: ToolbarListener

    /**
     * initViews must run first, because applyStyles styles the views it looks up.
     */
    init {
        initViews()
        applyStyles()
    }

    private fun initViews() {
        inflate(context, ToolbarR.layout.itau_custom_bottom_sheet_toolbar, this)
        titleTextView = findViewById(ToolbarR.id.bottom_sheet_title)
        arrowIcon = findViewById(ToolbarR.id.bottom_sheet_icon)
        closeIcon = findViewById(ToolbarR.id.bottom_sheet_icon_right)
        // The lambda reads callback at click time, so a listener set after construction still
        // takes effect.
        ViewListeners.setOnClickListener(arrowIcon, View.OnClickListener { callback.onAction() })
        ViewListeners.setOnClickListener(closeIcon, View.OnClickListener { callback.onAction() })
    }

    fun setCloseIcon() {
        // Hides the arrow so only the close icon shows; no member here shows the arrow again.
        arrowIcon.visibility = View.GONE
        closeIcon.visibility = View.VISIBLE
        ViewStyler.styleIcon(closeIcon)
    }

    interface ToolbarListener { fun onAction() }

    fun setTitle(value: String) {
        titleTextView.setText(value)
    }

    fun setListeners(callback: ToolbarListener) {
        this.callback = callback
    }

    private fun applyStyles() {
        ViewStyler.styleTitle(titleTextView)
        ViewStyler.styleIcon(arrowIcon)
    }
}

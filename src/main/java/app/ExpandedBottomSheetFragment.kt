/*
 * Base class for bottom sheet dialogs that open fully expanded at full height in the module's
 * dialog theme. onCreateDialog attaches a show listener, and the sheet's container is looked up in
 * that listener once the dialog is shown. The listener then resizes the container and sets up its
 * BottomSheetBehavior. setSegment stores a segment string.
 */
package app

import o.BaseBottomSheetFragment
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

abstract class ExpandedBottomSheetFragment : BaseBottomSheetFragment() {
    private var dataSegment: String? = null

    override fun getTheme(): Int {
        return R.style.ModuleNorraRioTheme_DialogStyle
    }

    fun setSegment(segment: String) {
        dataSegment = segment
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Once shown, the bottom sheet is stretched to full height and its behavior adjusted
        dialog.setOnShowListener { di ->
            val bottomSheet = (di as BottomSheetDialog)
                .findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as? FrameLayout
            // If the Material container view is not found, the dialog keeps its default size and
            // behavior.
            if (bottomSheet != null) {
                val layoutParams = bottomSheet.layoutParams
                bottomSheet.layoutParams = matchParentHeight(layoutParams)
                bottomSheet.requestLayout()
                val from = BottomSheetBehavior.from<View>(bottomSheet)
                // 3 is BottomSheetBehavior.STATE_EXPANDED. Skipping the collapsed state means a
                // downward drag hides the sheet instead of stopping at the peek height.
                from.setState(3)
                from.setSkipCollapsed(true)
            }
        }
        return dialog
    }

    private fun matchParentHeight(params: ViewGroup.LayoutParams): ViewGroup.LayoutParams {
        val params1 = params as ViewGroup.MarginLayoutParams
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT. The same params object is changed and
        // returned, and requestLayout in the listener applies the new height.
        params1.height = -1
        return params1
    }
}

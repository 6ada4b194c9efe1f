/*
 * When the dialog is shown, posts a task through a Handler that finds the bottom sheet container
 * and switches its BottomSheetBehavior to the expanded state, so the sheet opens fully.
 */
package o

import android.app.Dialog
import android.content.DialogInterface
import android.os.Handler
import android.view.View
import android.widget.FrameLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

internal class BottomSheetShowListener(private val dialog: Dialog) : DialogInterface.OnShowListener {

    override fun onShow(dialogInterface: DialogInterface) {
        Handler().post {
            // If the dialog is not a BottomSheetDialog or has no design_bottom_sheet FrameLayout,
            // the safe casts yield null and nothing happens.
            val dialog2 = dialog as? BottomSheetDialog
            val frameLayout = dialog2?.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
            frameLayout?.let {
                val from = BottomSheetBehavior.from(it)
                // open the sheet fully expanded
                from.setState(3)
            }
        }
    }
}

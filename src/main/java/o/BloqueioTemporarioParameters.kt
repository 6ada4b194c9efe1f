/*
 * Bottom sheet dialog fragment with a fixed theme that, once its dialog is shown, sizes the sheet
 * to 90% of the display height and opens it fully expanded. Sizing waits for the show listener
 * because the sheet view is looked up inside the shown dialog.
 */
package o

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

open class BloqueioTemporarioParameters : BottomSheetDialogFragment() {

    override fun getTheme() = R.style.ModuleGranteeTheme_DialogStyle

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val handler = this
        dialog.setOnShowListener { dialog -> setupBottomSheet(handler, dialog) }
        return dialog
    }

    /**
     * Reads the display height in pixels through the hosting Activity; with a null context the
     * metrics stay at 0, and a context that is not an Activity makes the cast throw.
     */
    private fun contentHeight(): Int {
        val metrics = DisplayMetrics()
        (context as Activity?)?.apply {
            windowManager?.defaultDisplay?.getMetrics(metrics)
        }
        return metrics.heightPixels
    }

    companion object {
        // Expands the bottom sheet to 90% of the screen height.
        private fun setupBottomSheet(base: BloqueioTemporarioParameters, dialog: DialogInterface) {
            val sheetDialog = dialog as BottomSheetDialog
            sheetDialog.findViewById<View>(R.id.design_bottom_sheet)?.apply {
                val params = layoutParams
                val screenHeight = base.contentHeight()
                params?.apply {
                    // For example, a 2000-pixel display gives a 1800-pixel sheet.
                    height = (screenHeight * 0.9).toInt()
                }

                layoutParams = params
                // Expanded so the sheet opens at its full height rather than a partial peek.
                BottomSheetBehavior.from(this).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }
}

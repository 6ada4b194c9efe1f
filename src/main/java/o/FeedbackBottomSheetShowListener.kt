/*
 * Forces the bottom sheet dialog into its expanded state when shown by locating the standard
 * Material sheet view.
 */
package o

import android.content.DialogInterface
import android.widget.FrameLayout
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

internal object FeedbackBottomSheetShowListener : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface) {
        (dialogInterface as BottomSheetDialog)
            .findViewById<FrameLayout>(R.id.design_bottom_sheet)
            ?.let {
                // If the sheet view isn't found, the state is left as is.
                BottomSheetBehavior.from(it).state =
                    BottomSheetBehavior.STATE_EXPANDED
            }
    }
}

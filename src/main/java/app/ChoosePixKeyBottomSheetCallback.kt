/*
 * Bottom-sheet callback that dismisses its ChoosePixKeyBottomSheetDialog once the sheet reaches
 * the hidden state, for example after a swipe down, and ignores slide progress.
 */
package app

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class ChoosePixKeyBottomSheetCallback internal constructor(
        private val dialog: ChoosePixKeyBottomSheetDialog
) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        // Sliding needs no handling.
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            dialog.dismiss()
        }
    }
}

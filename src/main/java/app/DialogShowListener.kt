/*
 * Once the dialog shows, posts a task to the current looper that finds the bottom sheet container
 * of a BottomSheetDialog and sets its behavior state; any other dialog type, or a missing
 * container, is skipped.
 */
package app

import android.app.Dialog
import android.content.DialogInterface
import android.os.Handler
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

internal class DialogShowListener(private val dialog: Dialog) : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface) {

        Handler().post {
            val bottomSheet =
                (dialog as? BottomSheetDialog)?.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                behavior.setState(3)
            }
        }
    }
}

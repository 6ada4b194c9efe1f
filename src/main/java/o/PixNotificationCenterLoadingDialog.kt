/*
 * Shows a loading dialog that cannot be dismissed, with a transparent window background. It
 * inflates its layout in onCreateView and locks cancellation once the view exists.
 */
package o

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

class PixNotificationCenterLoadingDialog :
    DialogFragment() {
    // View cache, cleared when the view is destroyed
    private var cache: HashMap<*, *>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The window background is made transparent so only the inflated layout shows; if dialog
        // is still null, this step is skipped.
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        return inflater.inflate(R.layout.dialog_pix_notification_center_loading, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureDialog()
    }

    private fun configureDialog() {
        // isCancelable false blocks dismissal by back press, while
        // setCanceledOnTouchOutside(false) separately blocks taps outside the dialog.
        isCancelable = false
        dialog?.apply {
            setCanceledOnTouchOutside(false)
        }
    }

    fun clearCache() {
        cache?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // While cache is null, the ?. call does nothing.
        clearCache()
    }

    companion object {
        fun create() = PixNotificationCenterLoadingDialog()
    }
}

/*
 * Shows a loading layout in a dialog whose theme follows the configured segment type. onCreate
 * applies the style before any view exists, and onCreateView centers the window, allows cancel on
 * outside touch, then inflates the layout.
 */
package support

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import o.getErrorMessage

class ConnectionsLoadingDialog : getErrorMessage() {

    companion object {
        fun newInstance() = ConnectionsLoadingDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyStyle()
    }

    private fun applyStyle() {
        // Segment type 1 selects the varejo theme and type 4 the person theme. Any other value
        // keeps the inherited style.
        when (SegmentConfig.instance.segmentType()) {
            1 -> setStyle(0, R.style.tml_theme_varejo_full_screen_dialog)
            4 -> setStyle(0, R.style.tml_theme_person_full_screen_dialog)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return dialog.also {
            it?.window?.setGravity(Gravity.CENTER)
        }?.apply {
            setCanceledOnTouchOutside(true)
        }.let {
            // The let block ignores the dialog chain, so the layout is inflated and returned even
            // when dialog is null.
            inflater.inflate(R.layout.tml_opb_connections_loading_dialog, container, false)
        }
    }

}

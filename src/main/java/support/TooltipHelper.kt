package support

import android.content.Context
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView

/**
 * Shows a short message in a tooltip popup under the view it explains (the cheque form's info icons).
 */
class TooltipHelper {

    private var popup: PopupWindow? = null

    fun show(context: Context, anchor: View, message: String?) {
        popup?.dismiss()
        val text = TextView(context)
        text.text = message
        val window = PopupWindow(text, android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
            android.view.ViewGroup.LayoutParams.WRAP_CONTENT, true)
        window.isOutsideTouchable = true
        window.showAsDropDown(anchor)
        popup = window
    }
}

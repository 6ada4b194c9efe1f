/*
 * Shows a full-screen error dialog whose close button and system back press both run an optional
 * dismiss callback before dismissing it. Callers build it with newInstance, passing the callbacks,
 * and display it with showDialog. Once the view exists, the close listener and accessibility roles
 * are set, and then the optional shown callback fires.
 */
package o

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import br.com.daldadex.feature.hub.helpers.customviews.TextIconView
import common.onClick
import support.BaseDialogFragment

class HubErrorViewDialog : BaseDialogFragment() {

    /**
     * Set only by newInstance; it runs before dismiss on both close paths.
     */
    private var dismissListener: (() -> Unit)? = null
    private var onViewReady: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(
        R.layout.hub_error_view_dialog,
        container,
        false
    )

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return ErrorDialog(requireActivity(), theme)
    }

    /**
     * Sends the back press through onCloseClicked, so back behaves like the close button and also
     * invokes dismissListener.
     */
    private inner class ErrorDialog(context: Context, theme: Int) : Dialog(context, theme) {
        override fun onBackPressed() {
            onCloseClicked()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListener()
        styleButtons()
        // Runs last, after the close listener and accessibility settings are in place.
        onViewReady?.invoke()
    }

    override fun getTheme(): Int = R.style.Hub_Theme_Dialog_Error

    override fun onStart() {
        super.onStart()
        // Done in onStart, when the dialog window exists; it stretches the window to fill the
        // screen both ways.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    fun showDialog(fragment: FragmentManager) {
        show(fragment, "error_view_dialog")
    }

    private fun onCloseClicked() {
        dismissListener?.invoke()
        dismiss()
    }

    private fun initListener() {
        btnClose.onClick { onCloseClicked() }
    }

    private fun styleButtons() {
        // Reports the TextIconView to accessibility services as a Button, and marks the title as a
        // heading.
        AccessibilityHelper.setClassName(btnClose, Button::class.java.name)
        AccessibilityHelper.setHeading(txtErrorTitle)
    }

    /**
     * Bound through bindView from the inflated layout; this class reads it only from onViewCreated
     * onward.
     */
    private val btnClose: TextIconView by bindView(R.id.hub_error_dialog_close_btn)

    private val txtErrorTitle: TextView by bindView(R.id.hub_error_dialog_title)

    companion object {
        fun newInstance(
            onDismiss: (() -> Unit)? = null,
            onShown: (() -> Unit)? = null
        ): HubErrorViewDialog {
            return HubErrorViewDialog().apply {
                dismissListener = onDismiss
                onViewReady = onShown
            }
        }
    }
}

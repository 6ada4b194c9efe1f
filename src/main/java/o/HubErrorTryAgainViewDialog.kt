/*
 * Shows a full-screen error dialog with a close control and a try-again button, driven by
 * callbacks the caller supplies. newInstance stores those callbacks on a new instance, and
 * onViewCreated then attaches the click handlers, sets accessibility roles and runs the
 * page-tracking callback. Try-again runs its tracking callback, then the finish callback, then
 * dismisses. Close and back press both run the optional close callback and then dismiss.
 */
package o

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import br.com.daldadex.feature.hub.helpers.customviews.TextIconView
import common.onClick
import com.daldadex.sdk.android.voxel.component.widget.ItauButton
import support.BaseDialogFragment

class HubErrorTryAgainViewDialog : BaseDialogFragment() {

    private var onCloseListener: (() -> Unit)? = null
    /**
     * Only newInstance sets the tracking lambdas; an instance built any other way keeps the
     * no-op defaults.
     */
    private var trackTryAgainButton: () -> Unit = {}
    private var onTryAgainFinished: (() -> Unit)? = null
    private var trackPage: () -> Unit = {}

    private val btnClose: TextIconView by bindView(R.id.hub_error_dialog_try_again_close_btn)
    private val txtErrorTitle: TextView by bindView(R.id.hub_error_dialog_try_again_title)
    private val btnTryAgain: ItauButton by bindView(R.id.hub_error_dialog_try_again_btn)

    companion object {

        fun newInstance(
            onTryAgainFinished: (() -> Unit)?,
            onCloseListener: (() -> Unit)?,
            trackPage: () -> Unit,
            trackTryAgainButton: () -> Unit
        ): HubErrorTryAgainViewDialog {
            return HubErrorTryAgainViewDialog().apply {
                this.onTryAgainFinished = onTryAgainFinished
                this.onCloseListener = onCloseListener
                this.trackPage = trackPage
                this.trackTryAgainButton = trackTryAgainButton
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.hub_error_try_again_view_dialog, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Uses the inner ErrorDialog so that a back press goes through onCloseView instead of the
        // default cancel.
        return ErrorDialog(activity as Context, theme)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        initListener()
        setupTryAgainText()
        // Runs on every onViewCreated, so page tracking fires once per view creation, not once per
        // instance.
        trackPage.invoke()
    }

    override fun getTheme(): Int = R.style.Hub_Theme_Dialog_Error

    override fun onStart() {
        super.onStart()

        (dialog ?: return).window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
    }

    private fun initListener() {
        btnClose.onClick { onCloseView() }
        btnTryAgain.onClick { onTryAgainClickView() }
    }

    private fun setupTryAgainText() {
        // Passes Button's class name for the close control, a TextIconView, so accessibility
        // services get a button role for it.
        AccessibilityHelper.setClassName(
            btnClose,
            Button::class.java.name
        )

        AccessibilityHelper.setHeading(
            txtErrorTitle
        )
    }

    private fun onCloseView() {
        // The Elvis branch runs only when no close listener is set. A set listener returns Unit,
        // which is not null, so execution falls through to the dismiss below. Either way dismiss
        // runs exactly once.
        onCloseListener?.invoke() ?: return dismiss()
        dismiss()
    }

    private fun onTryAgainClickView() {
        // Tracking runs before the finish callback, and the dialog is dismissed only after both
        // have returned.
        trackTryAgainButton.invoke()
        onTryAgainFinished?.invoke()
        dismiss()
    }

    fun show(fragment: FragmentManager) {
        // Every dialog shown through this method uses the same fixed fragment tag.
        show(fragment, "error_try_view_dialog")
    }

    private inner class ErrorDialog(context: Context, theme: Int) : Dialog(context, theme) {

        // Back press behaves like the close button.
        override fun onBackPressed() {
            onCloseView()
        }
    }
}

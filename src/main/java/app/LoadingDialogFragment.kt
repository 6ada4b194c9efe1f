/*
 * Shows a loading dialog that the user cannot cancel, with a progress bar in a layout on a
 * transparent window. Once the view exists, the dialog is made non-cancelable and the spinner is
 * tinted from the current user's theme. Each time the dialog starts, the spinner gets its
 * accessibility description again.
 */
package app

import android.app.Dialog
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import common.AccessibilityHelper
import common.UserSession
import common.bindView
import support.BaseDialogFragment

class LoadingDialogFragment : BaseDialogFragment() {

    private val progressBar: ProgressBar by bindView(R.id.loading)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(
            R.layout.myfinances_dialog_loading, 

            container, 

            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        updateProgressColor()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // A transparent window background hides the default dialog frame, so only the inflated
        // layout shows.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        return dialog
    }

    override fun onStart() {
        super.onStart()

        // This runs on every start, so the description is set again each time the dialog becomes
        // visible.
        AccessibilityHelper.setAccessibilityDescription(
            progressBar,

            getString(R.string.progressbar_description_wait)
        )
    }

    private fun updateProgressColor() {
        // Together with the next call, this stops back presses and outside taps from dismissing
        // the dialog, so code must dismiss it.
        isCancelable = false

        dialog?.setCanceledOnTouchOutside(false)

        // When the fragment has no activity, no tint is applied and the drawable keeps its own
        // color.
        activity?.let { activity ->
            // Without a current user, or when the user has no custom theme, the default dark theme color is used
            if (UserSession.getCurrentUser()?.hasCustomTheme() == true) {
                // MULTIPLY multiplies the drawable's pixels by the theme color.
                progressBar.indeterminateDrawable.setColorFilter(
                    ContextCompat.getColor(activity, R.color.myfinances_personnalite_theme_color),
                    PorterDuff.Mode.MULTIPLY
                )
            } else {
                progressBar.indeterminateDrawable.setColorFilter(
                    ContextCompat.getColor(activity, R.color.myfinances_itau_theme_color_dark),
                    PorterDuff.Mode.MULTIPLY
                )
            }
        }
    }
}

package common

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * A dialog built from an [AlertDialogConfig]: the primary button runs onConfirm, the secondary one (if the
 * config has it) and the header close action run onDismiss, and the back key runs onBackPressed.
 */
class AlertDialogFragment : DialogFragment() {

    private var configView: AlertDialogConfig? = null
    private var onConfirm: (() -> Unit)? = null
    private var onDismiss: (() -> Unit)? = null
    private var onBackPressed: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val config = configView
        if (config == null) {
            // Recreated by the system without its callbacks: nothing to show.
            dismissAllowingStateLoss()
            return super.onCreateDialog(savedInstanceState)
        }
        val builder = AlertDialog.Builder(requireContext())
            .setTitle(config.title)
            .setMessage(config.description)
            .setPositiveButton(config.primaryButtonText) { _, _ -> onConfirm?.invoke() }
        config.secondaryButtonText?.let { text ->
            builder.setNegativeButton(text) { _, _ -> onDismiss?.invoke() }
        }
        if (config.hasHeaderActiveButton) {
            builder.setNeutralButton(android.R.string.cancel) { _, _ -> onDismiss?.invoke() }
        }
        val dialog = builder.create()
        dialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode == android.view.KeyEvent.KEYCODE_BACK && event.action == android.view.KeyEvent.ACTION_UP) {
                dismiss()
                onBackPressed?.invoke()
                true
            } else {
                false
            }
        }
        return dialog
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onDismiss?.invoke()
    }

    fun show(manager: FragmentManager) {
        show(manager, TAG)
    }

    companion object {
        private const val TAG = "AlertDialogFragment"

        fun newInstance(
            configView: AlertDialogConfig,
            onConfirm: () -> Unit,
            onDismiss: (() -> Unit)? = null,
            onBackPressed: (() -> Unit)? = null,
        ): AlertDialogFragment = AlertDialogFragment().apply {
            this.configView = configView
            this.onConfirm = onConfirm
            this.onDismiss = onDismiss
            this.onBackPressed = onBackPressed
        }
    }
}

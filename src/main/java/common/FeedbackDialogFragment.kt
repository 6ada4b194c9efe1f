package common

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import o.DialogContent

/**
 * A dialog that tells the customer what happened ([DialogContent]'s title and description) with one
 * button (its ok text) that closes it and runs the screen's action; a cancel text, when given, adds a
 * button that only closes it.
 */
class FeedbackDialogFragment : DialogFragment() {

    private var content: DialogContent? = null
    private var onClick: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val content = content
        if (content == null) {
            // the content and the action live only with the screen that opened the dialog
            dismissAllowingStateLoss()
            return super.onCreateDialog(savedInstanceState)
        }
        isCancelable = content.closeButtonVisibility
        val builder = AlertDialog.Builder(requireContext())
            .setTitle(content.title)
            .setMessage(content.description)
            .setPositiveButton(content.okButtonText) { _, _ -> onClick?.invoke() }
        content.cancelButtonText?.let { builder.setNegativeButton(it, null) }
        return builder.create()
    }

    fun show(fragmentManager: FragmentManager) {
        show(fragmentManager, TAG)
    }

    companion object {
        private const val TAG = "FeedbackDialogFragment"

        fun newInstance(content: DialogContent, onClick: () -> Unit): FeedbackDialogFragment =
            FeedbackDialogFragment().apply {
                this.content = content
                this.onClick = onClick
            }
    }
}

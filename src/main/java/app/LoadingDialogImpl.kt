package app

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog

/** The LoadingDialog that shows a message; the message is kept in the arguments, so it survives recreation. */
class LoadingDialogImpl : LoadingDialog() {

    fun setMessage(message: String) {
        arguments = (arguments ?: Bundle()).apply { putString(KEY_MESSAGE, message) }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(arguments?.getString(KEY_MESSAGE).orEmpty())
            .create()

    private companion object {
        const val KEY_MESSAGE = "message"
    }
}

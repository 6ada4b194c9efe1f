package common

import android.app.AlertDialog
import android.content.Context

/**
 * The error dialog of the feature screens: a title, a message, up to two buttons, and the
 * screen's [OnErrorManagerListener] told of each button and of the dismissal.
 */
class ErrorDialog private constructor(private val dialog: AlertDialog) {

    fun dismiss() {
        dialog.dismiss()
    }

    /**
     * [segment] is the logged-in client's segment code, which picks the brand look of the screens;
     * the platform dialog drawn here has one look for all segments.
     */
    class Builder(
        private val context: Context,
        private val segment: String?,
        private val listener: OnErrorManagerListener?
    ) {
        private var title: String? = null
        private var message: String? = null
        private var primaryButton: String? = null
        private var secondaryButton: String? = null
        private var cancelable = true
        private var closable = true
        private var showIcon = true

        fun setTitle(title: String) = apply { this.title = title }

        fun setMessage(message: String) = apply { this.message = message }

        fun setDescription(description: String) = setMessage(description)

        fun setPrimaryButton(text: String) = apply { primaryButton = text }

        fun setPrimaryButtonText(text: String) = setPrimaryButton(text)

        fun setButtonText(text: String) = setPrimaryButton(text)

        fun setSecondaryButton(text: String) = apply { secondaryButton = text }

        /** Whether the back key closes the dialog. */
        fun setCancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }

        /** Whether a tap outside the dialog closes it. */
        fun setClosable(closable: Boolean) = apply { this.closable = closable }

        fun setCloseButtonVisible(visible: Boolean) = setClosable(visible)

        fun setShowIcon(showIcon: Boolean) = apply { this.showIcon = showIcon }

        fun show(): ErrorDialog {
            val builder = AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setOnDismissListener { listener?.onDismiss() }
            if (showIcon) {
                builder.setIcon(android.R.drawable.ic_dialog_alert)
            }
            val primary = primaryButton
            if (!primary.isNullOrEmpty()) {
                builder.setPositiveButton(primary) { _, _ -> listener?.onPrimaryButtonClick() }
            }
            val secondary = secondaryButton
            if (!secondary.isNullOrEmpty()) {
                builder.setNegativeButton(secondary) { _, _ -> listener?.onSecondaryButtonClick() }
            }
            val dialog = builder.create()
            dialog.setCanceledOnTouchOutside(closable)
            dialog.show()
            return ErrorDialog(dialog)
        }
    }
}

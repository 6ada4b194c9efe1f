package o

import android.app.AlertDialog
import android.content.Context

/**
 * Builds the error dialog of the mobile recharge screens: a title and a message, a link that retries the failed
 * step and, when cancelable, a way to close it. The second title and message are what accessibility reads for it.
 */
class ErrorDialogBuilder private constructor(private val context: Context) {

    private var cancelable = false
    private var trackingListener: TrackingListener? = null
    private var actions: ErrorDialogActions? = null

    fun setCancelable(cancelable: Boolean): ErrorDialogBuilder {
        this.cancelable = cancelable
        return this
    }

    fun setTrackingListener(trackingListener: TrackingListener): ErrorDialogBuilder {
        this.trackingListener = trackingListener
        return this
    }

    fun setActions(actions: ErrorDialogActions): ErrorDialogBuilder {
        this.actions = actions
        return this
    }

    fun show(
        title: String,
        message: String,
        accessibilityTitle: String,
        accessibilityMessage: String,
        linkText: String,
        showLink: Boolean
    ): AlertDialog {
        var retried = false
        val builder = AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(cancelable)
        if (showLink) {
            builder.setPositiveButton(linkText) { _, _ ->
                retried = true
                trackingListener?.onAction(TrackingListener.Action.RETRY)
                actions?.onRetry()
            }
        }
        builder.setOnDismissListener {
            if (!retried) {
                trackingListener?.onAction(TrackingListener.Action.CLOSE)
                actions?.onClose()
            }
        }
        val dialog = builder.show()
        dialog.window?.decorView?.contentDescription = accessibilityTitle + ". " + accessibilityMessage
        trackingListener?.onState(TrackingListener.State.SHOWN)
        return dialog
    }

    companion object {
        @JvmStatic
        fun create(context: Context): ErrorDialogBuilder = ErrorDialogBuilder(context)
    }
}

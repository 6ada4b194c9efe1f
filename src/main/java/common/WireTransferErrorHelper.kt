package common

import android.app.Activity
import br.com.daldadex.feature.wire.transfer.commons.model.LoggedWireTransferUser

/**
 * The wire transfer screens' error handling: what the error dialogs' buttons do, and the error sent
 * to analytics.
 */
object WireTransferErrorHelper {

    private const val SECTION = "wire_transfer_error"

    /** After a crash the screen can't go on: any answer to the dialog closes it. */
    @JvmStatic
    fun crashListener(activity: Activity): OnErrorManagerListener = closing(activity)

    /** After an error that ends the operation: any answer to the dialog closes the screen. */
    @JvmStatic
    fun errorListener(activity: Activity): OnErrorManagerListener = closing(activity)

    /** Sends the error's [data] under the screen's name, with the customer's segment. */
    @JvmStatic
    fun trackError(activity: Activity, data: String, user: LoggedWireTransferUser) {
        Analytics.track(data, SECTION + ":" + user.segment, activity.javaClass.simpleName)
    }

    private fun closing(activity: Activity) = object : OnErrorManagerListener {
        override fun onPrimaryButtonClick() {
            activity.finish()
        }

        override fun onSecondaryButtonClick() {
            activity.finish()
        }

        override fun onDismiss() {
            activity.finish()
        }
    }
}

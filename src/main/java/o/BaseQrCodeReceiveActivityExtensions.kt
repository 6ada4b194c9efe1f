/*
 * Builds an error dialog listener for the activity. Cancel finishes the screen and dismiss does
 * nothing. Confirm calls ElectronicPasswordClient.start with the given activity, then finishes.
 */
package o

import androidx.appcompat.app.AppCompatActivity
import br.com.daldadex.feature.qrcodereceive.commons.view.BaseQrCodeReceiveActivity

fun BaseQrCodeReceiveActivity.onErrorManagerListener(activity: AppCompatActivity): ErrorManagerListener {

    return object : ErrorManagerListener {
        override fun onCancel() {
            finish()

        }

        override fun onDismiss() {
        }

        override fun onConfirm() {
            ElectronicPasswordClient.start(activity)
            finish()
        }

    }
}

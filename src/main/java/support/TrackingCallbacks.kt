/*
 * Declares the callbacks a screen uses to report analytics: screen views, a dialog whose outcome
 * goes back through an optional ResultCallback, timer lists, errors and dismissal.
 */
package support

import androidx.fragment.app.FragmentManager
import br.com.daldadex.sdk.android.instant.payment.timer.model.PaymentTimerModel
import java.util.ArrayList

interface TrackingCallbacks {
    fun trackScreen()
    fun trackDialog(
        confirmButton: String,
        fragmentManager: FragmentManager,
        callback: ResultCallback<in String, TrackingResult>?
    )

    fun trackTimers(paymentTimerModel: ArrayList<PaymentTimerModel>)
    fun trackError(errorMessage: String)
    fun trackDismiss()
}

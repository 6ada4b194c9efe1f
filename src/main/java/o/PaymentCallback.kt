package o

import android.app.Activity
import androidx.fragment.app.FragmentManager
import br.com.daldadex.sdk.android.core.exception.BackendException

/**
 * What the card-tracking screens ask of the host app: its dialogs, error handling and the ways back home
 * (o.PaymentErrorHandler implements it; o.PaymentCallbackProvider hands it out).
 */
interface PaymentCallback {
    fun showDialog(supportFragmentManager: FragmentManager?)
    fun dismissDialog(fragmentManager: FragmentManager?)
    fun getMessage(): String
    fun handleError(activity: Activity?, exception: BackendException?)
    fun onCreated(activity: Activity?)
    fun goHome(activity: Activity?)
    fun getTitle(): String
    fun goToCards(activity: Activity?)
    fun showSent(activity: Activity?)
    fun goHomeCards(activity: Activity?)
}

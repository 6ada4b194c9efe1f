/*
 * Provides three zero-argument function objects that defer a lookup until they are invoked. One
 * resolves LisAccruedInterest from the Koin container reached through the component callbacks. One
 * passes a fragment and its arguments to SnapshotApi.getViewModel for LisDailyUsed. One wraps a
 * fragment as a Koin ViewModelOwner. Each captures its inputs at construction and reads them only
 * in invoke.
 */
package o

import android.content.ComponentCallbacks
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ViewModelOwner
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

class `ItauBestOfferActivity$Data`(
    private val callbacks: ComponentCallbacks?,
    private val builder: FenceUpdateRequest.Builder?,
    private val listener: Function0<*>?,
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        // builder and listener are passed unchanged as the second and third arguments of get.
        return callbacks.getKoin().get(Reflection.getOrCreateKotlinClass(LisAccruedInterest::class.java), builder, listener)
    }
}

class `ItauBestOfferActivity$GradientCard1`(
    private val fragment: Fragment?,
    private val builder: FenceUpdateRequest.Builder?,
    private val listener: Function0<*>?,
    private val secondListener: Function0<*>?,
) : Lambda<ViewModel>(0), Function0<ViewModel> {
    override fun invoke(): ViewModel {
        // The target class goes fourth, between the first listener and secondListener.
        return SnapshotApi.getViewModel(fragment, builder, listener,
            Reflection.getOrCreateKotlinClass(LisDailyUsed::class.java), secondListener)
    }
}

class `ItauBestOfferActivity$GradientDnsDTO`(
    private val fragment: Fragment?,
) : Lambda<ViewModelOwner>(0), Function0<ViewModelOwner> {
    override fun invoke(): ViewModelOwner {
        // A Fragment is a ViewModelStoreOwner, so a non-null fragment always passes the cast, and
        // a null fragment stays null through the nullable cast.
        return ViewModelOwner.from(fragment as ViewModelStoreOwner?)
    }
}

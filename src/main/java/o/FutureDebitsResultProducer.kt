/*
 * Looks up the getTotalCurrentFutureDebits view model through SnapshotApi.getViewModel for the
 * fragment, forwarding the stored contract and both functions, with invoke delegating to result.
 */
package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

class FutureDebitsResultProducer(
    internal val fragment: Fragment,
    internal val contract: FenceUpdateRequest.Builder,
    internal val onSuccess: Function0<*>,
    internal val onError: Function0<*>
) : Lambda<ViewModel>(0), Function0<ViewModel> {

    fun result(): ViewModel {
        // The KClass is passed fourth, between onSuccess and onError, and each call repeats this
        // lookup.
        return SnapshotApi.getViewModel(fragment, contract, onSuccess, Reflection.getOrCreateKotlinClass(getTotalCurrentFutureDebits::class.java), onError)
    }

    override fun invoke(): ViewModel {
        return result()
    }
}

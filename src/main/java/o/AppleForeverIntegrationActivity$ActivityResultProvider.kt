/*
 * A zero-argument lambda that, when invoked, gets a LisDetailRateUsageLimitStatement view model
 * for the held fragment from SnapshotApi.getViewModel, passing the builder and both supplier
 * functions along unchanged.
 */
package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

class `AppleForeverIntegrationActivity$ActivityResultProvider`(
    private val fragment: Fragment,
    private val builder: FenceUpdateRequest.Builder,
    private val listener: Function0<ViewModelOwner>,
    private val listener1: Function0<ConnectionResult>
) : Lambda<ViewModel>(0), Function0<ViewModel> {
    /**
     * Each invocation makes a fresh getViewModel call, and nothing is cached here.
     */
    override operator fun invoke(): ViewModel =
        SnapshotApi.getViewModel(
            fragment, builder, listener,
            Reflection.getOrCreateKotlinClass(LisDetailRateUsageLimitStatement::class.java), listener1
        )
}

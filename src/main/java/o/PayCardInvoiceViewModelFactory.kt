/*
 * Builds PayCardInvoiceViewModel instances for ViewModelProvider, passing on the storage, trackers
 * and wait time it was given. It also passes a coroutine context made from the main dispatcher and
 * a Job that the factory owns.
 */
package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class PayCardInvoiceViewModelFactory(val storage: LocalStorage, val biometryTracker: BiometryTracker?, val installInteractor: InstallInteractor, private val waitSeconds: Long?) : ViewModelProvider.Factory {
    private val viewModelJob = Job()
    /**
     * Every view model this factory creates receives this same context, so they all share one
     * viewModelJob.
     */
    val coroutineContext = Dispatchers.Main + viewModelJob

    /**
     * modelClass is ignored and the cast is unchecked, so callers must request only
     * PayCardInvoiceViewModel.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        PayCardInvoiceViewModel(
            coroutineContext,
            storage,
            biometryTracker,
            installInteractor,
            waitSeconds
        ) as T
}

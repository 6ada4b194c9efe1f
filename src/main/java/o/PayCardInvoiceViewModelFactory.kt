package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.Dispatchers

class PayCardInvoiceViewModelFactory(val storage: LocalStorage, val biometryTracker: BiometryTracker?, val installInteractor: InstallInteractor, private val waitSeconds: Long?) : ViewModelProvider.Factory {
    private val viewModelJob = withPublisherAdViewOptions.Data(null)
    val coroutineContext = Dispatchers.Main + viewModelJob

    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        PayCardInvoiceViewModel(
            coroutineContext,
            storage,
            biometryTracker,
            installInteractor,
            waitSeconds
        ) as T
}

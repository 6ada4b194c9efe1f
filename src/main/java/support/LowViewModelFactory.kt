package support

import androidx.lifecycle.ViewModel

class LowViewModelFactory : IntentSenderRequest.GradientDnsDTO {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return LowViewModel() as T
    }
}

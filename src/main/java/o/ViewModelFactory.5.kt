package o

import androidx.lifecycle.ViewModel

class ViewModelFactory : IntentSenderRequest.GradientDnsDTO {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return onInterceptFocusSearch() as T
    }
}

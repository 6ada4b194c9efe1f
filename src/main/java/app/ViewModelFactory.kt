package app

import o.ActivityResult
import o.IntentSenderRequest

class ViewModelFactory : IntentSenderRequest.GradientDnsDTO {
    override fun <T : ActivityResult> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return ContactListViewModel() as T
    }
}

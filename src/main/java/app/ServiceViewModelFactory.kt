package app

import o.ActivityResult
import o.IntentSenderRequest

class ServiceViewModelFactory : IntentSenderRequest.GradientDnsDTO{
    override fun <T : ActivityResult?> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return ServiceViewModel(
                ServiceInteractor(ServiceRepositoryImpl(InterBankItemView_.createService(ServiceApi::class.java)))
        ) as T
    }
}

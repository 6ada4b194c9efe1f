package app

import o.ActivityResult
import o.IntentSenderRequest

class DataSourceViewModelFactory : IntentSenderRequest.GradientDnsDTO {
    override fun <T : ActivityResult?> create(modelClass: Class<T>): T {
        return DataSourceViewModel(DataSourceImpl()) as T
    }
}

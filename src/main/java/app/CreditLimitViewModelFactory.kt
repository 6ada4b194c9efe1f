package app

import o.ActivityResult
import o.IntentSenderRequest

class CreditLimitViewModelFactory: IntentSenderRequest.GradientDnsDTO {

    override fun <T : ActivityResult> create(modelClass: Class<T>): T {
        // Falls back to a new instance when none is available yet
        val botApi = AppScope.current() ?: AppScope.createDefault()
        val api = CreditLimitRepository(botApi)
        return CreditLimitViewModel(api) as T
    }
}

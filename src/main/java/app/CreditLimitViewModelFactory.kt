package app

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class CreditLimitViewModelFactory: ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Falls back to a new instance when none is available yet
        val botApi = AppScope.current() ?: AppScope.createDefault()
        val api = CreditLimitRepository(botApi)
        return CreditLimitViewModel(api) as T
    }
}

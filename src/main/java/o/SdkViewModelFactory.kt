/*
 * Supplies an AccountViewModel whose two use cases share one AccountDataSource built from the
 * SdkConfig obtained through ServiceLocator.
 */
package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class SdkViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val api = ServiceLocator.get(SdkConfig::class.java)
        val dataSource = AccountDataSource(api)
        AccountListUseCase(dataSource)
        AccountEventsUseCase(dataSource)

        // modelClass is not checked, so this AccountViewModel is returned whatever class is
        // requested.
        return AccountViewModel(
            AccountListUseCase(dataSource),
            AccountEventsUseCase(dataSource)
        ) as T

    }

}

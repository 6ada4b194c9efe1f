/*
 * Wires an application-backed repository into one shared contract use case, then returns a
 * ContractViewModelProvider over it for each create call, cast unchecked to the requested type.
 */
package o

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ContractViewModelFactory(application: Application) : ViewModelProvider.Factory {
    private val usecaseCoachMark = ContractRepositoryImpl(application)

    private val usecaseCoachMark1 = ContractUseCase(usecaseCoachMark as ContractRepository)

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return ContractViewModelProvider(
            usecaseCoachMark1
        ) as T
    }
}

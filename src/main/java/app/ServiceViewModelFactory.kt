/*
 * Returns a ServiceViewModel for any requested class, wired through ServiceInteractor and
 * ServiceRepositoryImpl to a ServiceApi from BackendClient.
 */
package app

import o.BackendClient

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ServiceViewModelFactory : ViewModelProvider.Factory{
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return ServiceViewModel(
                ServiceInteractor(ServiceRepositoryImpl(BackendClient.api(ServiceApi::class.java)))
        ) as T
    }
}

/*
 * Builds an OwnerNameViewModel wired to a backend-provided OwnerNameRepository.
 */
package support

import o.BackendClient

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class OwnerNameFactory : ViewModelProvider.Factory {

    /**
     * Unchecked cast: every modelClass receives an OwnerNameViewModel regardless of T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        OwnerNameViewModel(
            OwnerNameBusiness(BackendClient.api(OwnerNameRepository::class.java)),
            OwnerNameMapper()
        ) as T
}

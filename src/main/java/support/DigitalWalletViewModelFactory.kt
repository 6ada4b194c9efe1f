/*
 * Builds a PixViewModel, whatever modelClass asks for. It wires a PixService from ApiFactory into
 * a PixUseCase and pairs that use case with a new PixDispatcher in its params.
 */
package support

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class DigitalWalletViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val service = ApiFactory.create(PixService::class.java)
        val pixUseCase = PixUseCase(service)
        val dispatcher = PixDispatcher()
        val params = PixViewModelParams(pixUseCase, dispatcher)
        val pixViewModel = PixViewModel(params)

        @Suppress("UNCHECKED_CAST")
        return pixViewModel as T
    }
}

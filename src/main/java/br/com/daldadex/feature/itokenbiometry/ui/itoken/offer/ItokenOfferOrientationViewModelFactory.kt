package br.com.daldadex.feature.itokenbiometry.ui.itoken.offer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.DispatcherProvider
import core.CommonViewModel

/**
 * Builds the [ItokenOfferOrientationViewModel] of the iToken offer's security orientation screen.
 */
class ItokenOfferOrientationViewModelFactory(
    private val storage: CommonViewModel.Storage,
    private val tracker: CommonViewModel.Tracker?,
    private val dispatcherProvider: DispatcherProvider,
    private val waitSeconds: Long?
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ItokenOfferOrientationViewModel::class.java)) {
            return ItokenOfferOrientationViewModel(storage, tracker, dispatcherProvider, waitSeconds) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    }
}

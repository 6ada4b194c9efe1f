package core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Builds the [CommonViewModel] that the iToken facial biometry screens share.
 */
class CommonViewModelFactory(
    private val storage: CommonViewModel.Storage,
    private val tracker: CommonViewModel.Tracker?,
    private val repository: BiometryRepository,
    private val waitSeconds: Long?
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(CommonViewModel::class.java)) {
            return CommonViewModel(storage, tracker, repository, waitSeconds) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    }
}

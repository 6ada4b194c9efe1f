/*
 * Asks the interactor for reader types inside a coroutine and maps each result variant to one
 * ReaderTypesState, which observers read through the read-only state property. TextIcon and
 * CardList results emit Reset before their own state. The other three results set their state
 * directly.
 */
package app

import androidx.lifecycle.LiveData
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData
import o.BaseViewModel

class ReaderTypesViewModel(
    private val interactor: ReaderTypesInteractor
) : BaseViewModel() {

    private val mutableState = MutableLiveData<ReaderTypesState>()
    val state: LiveData<ReaderTypesState> = mutableState

    fun loadReaderTypes(readerTypes: ArrayList<String>, tapOnDeviceFound: Boolean) {
        // launch comes from BaseViewModel. applyResult assigns LiveData.value, which must run on
        // the main thread, so this coroutine has to resume there.
        launch {
            applyResult(interactor.fetchReaderTypes(readerTypes, tapOnDeviceFound))
        }
    }

    private fun applyResult(result: ReaderTypes.Result) {
        when (result) {
            is ReaderTypes.Result.TextIcon -> showTextIcon()
            is ReaderTypes.Result.CardList -> showCardList()
            is ReaderTypes.Result.Gradient -> showGradient()
            is ReaderTypes.Result.CardSelection -> showCardSelected()
            is ReaderTypes.Result.PasswordRecovery -> showPasswordRecovery()
        }
    }

    private fun showTextIcon() {
        // Active observers receive Reset and then TextIcon. An observer that becomes active later
        // sees only TextIcon.
        mutableState.value = ReaderTypesState.Reset
        mutableState.value = ReaderTypesState.TextIcon
    }

    private fun showCardList() {
        mutableState.value = ReaderTypesState.Reset
        mutableState.value = ReaderTypesState.CardList
    }

    private fun showGradient() {
        mutableState.value = ReaderTypesState.Gradient
    }

    private fun showCardSelected() {
        mutableState.value = ReaderTypesState.CardSelection
    }

    private fun showPasswordRecovery() {
        mutableState.value = ReaderTypesState.PasswordRecovery
    }
}

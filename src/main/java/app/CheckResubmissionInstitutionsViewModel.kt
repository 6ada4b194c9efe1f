/*
 * Loads institutions through the interactor and tracks whether an input field is empty, exposing
 * both through read-only LiveData backed by private mutable fields. A load publishes ShowLoading,
 * then Success with the response's institutions or Error on a BackendException, then HideLoading.
 */
package app

import androidx.lifecycle.LiveData
import br.com.daldadex.feature.hub.features.checkresubmission.model.GetInstitutionResponse
import br.com.daldadex.sdk.android.core.exception.BackendException
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData
import o.BaseViewModel

class CheckResubmissionInstitutionsViewModel(private val interactor: CheckResubmissionInteractor) : BaseViewModel() {

    private val institutionsMutableState = MutableLiveData<CheckResubmissionInstitutionsViewState>()
    val institutionsState: LiveData<CheckResubmissionInstitutionsViewState> = this.institutionsMutableState
    private val inputMutableState = MutableLiveData<InputTextState>()
    val inputState: LiveData<InputTextState> = this.inputMutableState

    fun onInputChanged(text: String) {
        // Only the empty string counts as Empty, so text such as a single space is Filled.
        this.inputMutableState.setValue(if (text.isEmpty()) InputTextState.Empty else InputTextState.Filled)
    }

    fun getInstitutions() {
        launch {
            institutionsMutableState.setValue(CheckResubmissionInstitutionsViewState.ShowLoading)
            try {
                val response: GetInstitutionResponse = interactor.getInstitutions()
                val value = CheckResubmissionInstitutionsViewState.Success(response.institutions)
                institutionsMutableState.setValue(value)
            } catch (e: BackendException) {
                institutionsMutableState.setValue(CheckResubmissionInstitutionsViewState.Error)
            } finally {
                // Runs after Success or Error, so the last state set by a load is HideLoading, and
                // other exceptions also pass through here before propagating.
                institutionsMutableState.setValue(CheckResubmissionInstitutionsViewState.HideLoading)
            }
        }
    }
}

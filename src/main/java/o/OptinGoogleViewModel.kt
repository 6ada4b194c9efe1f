/*
 * Loads and saves a client's opt-in settings through two interactors and reports the outcome
 * through LiveData. getClientOptin and setClientOptin each launch a job that calls its interactor
 * with clientInfo.id and maps the response with googleAppMapper. The job then posts either the
 * mapped result or the BackendException to its own LiveData. Errors and save results go out as
 * SingleLiveEvent streams, while the loaded list is a plain MutableLiveData. updateOptinState
 * sends toggle changes to the optional listener and does nothing when the listener is null.
 */
package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import br.com.daldadex.sdk.android.core.exception.BackendException
import itau.com.br.optinmanagerlibrary.google.model.OptinGoogleModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class OptinGoogleViewModel constructor(
    private val setClientOptionInteractor: SetClientOptionInteractor,
    private val getClientOptionInteractor: GetClientOptionInteractor,
    private val googleAppMapper: GoogleAppMapper,
    private val clientInfo: DeviceApplicationModel,
    val optinListener: OptinListener?
) : BaseViewModel() {

    var isActive: Boolean = false
    /**
     * The mutable event holders stay private. Observers use the read-only LiveData views declared
     * below.
     */
    private val setClientOptionResult: MutableLiveData<OptinGoogleModel> = SingleLiveEvent()
    val optinList: MutableLiveData<List<OptinGoogleModel>> = MutableLiveData()
    private val setClientOptionError: MutableLiveData<BackendException> = SingleLiveEvent()
    private val getClientOptionError: MutableLiveData<BackendException> = SingleLiveEvent()
    val getClientOptionErrorLiveData: LiveData<BackendException> = getClientOptionError
    val setClientOptionErrorLiveData: LiveData<BackendException> = setClientOptionError
    val setClientOptionResultLiveData: LiveData<OptinGoogleModel> = setClientOptionResult
    var clientId: String? = null

    fun getClientOptin(): Job = launch {
            try {
                // postValue is used because the update may arrive from a background thread.
                optinList.postValue(googleAppMapper.map(getClientOptionInteractor.getClientOption(clientInfo.id)))
            } catch (backendException: BackendException) {
                getClientOptionError.postValue(backendException)
            }
        }

    fun setClientOptin(optinGoogleModel: OptinGoogleModel): Job = launch {
            try {
                // This builds a fresh model that keeps phone and isOptin but always replaces
                // clientId with clientInfo.id, so the caller's clientId is dropped.
                val clientOption = OptinGoogleModel(
                    phone = optinGoogleModel.phone,
                    isOptin = optinGoogleModel.isOptin,
                    clientId = clientInfo.id
                )
                val result = setClientOptionInteractor.setClientOption(clientOption, clientInfo.id)
                setClientOptionResult.postValue(googleAppMapper.mapModel(result))
            } catch (backendException: BackendException) {
                setClientOptionError.postValue(backendException)
            }
        }

    fun updateOptinState(isChecked: Boolean, action: String) {
        // The action is compared by exact string. Any other action, including an empty one, falls
        // through to the general opt-in branch.
        if (action == "active_optin_whats") {
            if (isChecked) {
                enableWhatsAppOptin()
            } else {
                disableWhatsAppOptin()
            }
        } else {
            if (isChecked) {
                enableOptin()
            } else {
                disableOptin()
            }
        }
    }

    private fun disableWhatsAppOptin() {
        // Each listener callback gets OptinState.UNKNOWN, whatever the toggle state is.
        optinListener?.onWhatsAppOptinDisabled(OptinState.UNKNOWN)
    }

    private fun disableOptin() {
        optinListener?.onOptinDisabled(OptinState.UNKNOWN)
    }

    private fun enableWhatsAppOptin() {
        optinListener?.onWhatsAppOptinEnabled(OptinState.UNKNOWN)
    }

    private fun enableOptin() {
        optinListener?.onOptinEnabled(OptinState.UNKNOWN)
    }
}

/*
 * Exposes three Boolean LiveData flags for one account's consent screen, each backed by a private
 * MutableLiveData so observers cannot write them. updateAuthorization reads the stored consent
 * from ConsentStore and resets both other flags, while the toggles flip sharing and revoked in
 * place.
 */
package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class ConsentViewModel(private val accountId: String) : BaseViewModel() {

    private val mutableAuthorization: MutableLiveData<Boolean> = MutableLiveData()
    private val authorizationData: LiveData<Boolean> = mutableAuthorization

    private val mutableSharing: MutableLiveData<Boolean> = MutableLiveData()
    private val sharingData: LiveData<Boolean> = mutableSharing

    private val mutableRevoked: MutableLiveData<Boolean> = MutableLiveData()
    private val revokedData: LiveData<Boolean> = mutableRevoked
    fun getAuthorization(): LiveData<Boolean> {
        return authorizationData
    }

    // LiveData para o estado de compartilhamento (se o compartilhamento está ativado ou não)
    fun getSharing(): LiveData<Boolean> {
        return sharingData
    }

    // LiveData para o estado de revogação (se o consentimento foi revogado ou não)
    fun getRevoked(): LiveData<Boolean> {
        return revokedData
    }

    fun updateAuthorization() {
        // Authorization becomes true only when no consent is stored for accountId; a stored true
        // or a stored false both give false. setValue must be called on the main thread.
        mutableAuthorization.setValue(fetchAuthorization() == null)
        mutableSharing.setValue(false)
        mutableRevoked.setValue(false)
    }

    fun setSharingConsent(granted: Boolean) {
        // This only persists the choice; no LiveData flag changes until updateAuthorization runs
        // again.
        ConsentStore.getInstance().saveConsent(accountId, granted)
    }

    fun fetchAuthorization(): Boolean? {
        var isPreInitiate = ConsentStore.getInstance().getConsent(accountId)
        return isPreInitiate
    }

    fun toggleSharing() {
        var lHyperInitiate = mutableSharing.value
        // An unset value counts as false, so toggling before updateAuthorization yields true.
        mutableSharing.setValue(!(lHyperInitiate ?: false))
    }

    fun toggleRevoked() {
        var lHyperSupplementaryInitiate = mutableRevoked.value
        mutableRevoked.setValue(!(lHyperSupplementaryInitiate ?: false))
    }
}

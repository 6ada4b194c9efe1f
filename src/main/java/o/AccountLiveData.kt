/*
 * Stores a per-account boolean flag in the session's account preferences and exposes, as
 * observable LiveData, whether that flag is still unset.
 */
package o

import androidx.lifecycle.LiveData
import app.SafeLiveData

class AccountLiveData(private val accountId: String) : BaseViewModel() {
    
    private val mutableLiveData = SafeLiveData<Boolean>()
    val liveData: LiveData<Boolean> = mutableLiveData

    // Publishes true when no flag is stored for the account
    fun updateValue() {
        mutableLiveData.value = currentValue() == null
    }

    /**
     * Does nothing when no account preferences exist, and observers see the new value only after
     * updateValue runs again.
     */
    fun updateStatus(newValue: Boolean) {
        AppSession.instance.accountPreferences()?.setFlag(accountId, newValue)
    }

    fun currentValue(): Boolean? {
        return AppSession.instance.accountPreferences()?.getFlag(accountId)
    }
}

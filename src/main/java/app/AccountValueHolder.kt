/*
 * Tracks whether a Boolean is stored for this account id in the shared AccountPreferences storage.
 */
package app

import androidx.lifecycle.ViewModel

class AccountValueHolder(private val accountId: String) : ViewModel() {
    private var valueMissing = MutableValue<Boolean>()

    fun observeValueMissing(): MutableValue<Boolean> {
        return valueMissing
    }

    fun checkStoredValue() {
        // Missing means the storage lookup returned null.
        valueMissing.setValue(storedValue() == null)
    }

    fun storeValue(value: Boolean) {
        AccountPreferences.instance.storage().put(accountId, value)
    }

    fun storedValue(): Boolean? {
        return AccountPreferences.instance.storage().get(accountId)
    }
}

/*
 * A contract that exposes enabled, title, message and recovery state as mutable LiveData, with
 * suspending refresh and update calls and a synchronous clear.
 */
package o

import androidx.lifecycle.MutableLiveData

interface Notifier {
    fun enabled(): MutableLiveData<Boolean>
    fun title(): MutableLiveData<String>
    fun message(): MutableLiveData<String>
    fun recoveryState(): MutableLiveData<RecoveryState>
    suspend fun refresh(): Unit
    suspend fun update(message: String, recoveryLabel: String, recoveryUrl: String): Unit
    fun clear()
}

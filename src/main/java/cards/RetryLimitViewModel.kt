/*
 * Counts calls to checkAttempts and reports Allowed until the count passes the limit, then
 * Blocked.
 */
package cards

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import o.BaseViewModel

class RetryLimitViewModel : BaseViewModel() {

    private var count = 0
    private val mutableState =  MutableLiveData<AttemptState>()
    val state: LiveData<AttemptState> = mutableState

    fun checkAttempts(times: Int = 3) {
        // With the default limit of 3, calls one to three are Allowed and the fourth onward
        // Blocked, since the counter never resets.
        if (++count <= times) {
            mutableState.value = AttemptState.Allowed
        } else {
            mutableState.value = AttemptState.Blocked
        }
    }

    sealed class AttemptState {
        object Blocked : AttemptState()
        object Allowed : AttemptState()
    }
}

/*
 * Publishes whether another attempt is allowed, either directly from a PIN result or by counting
 * retries against a limit.
 */
package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class InsightContentData : BaseViewModel() {

    private val _state = MutableLiveData<InsightState>()
    val state: LiveData<InsightState> = _state

    /**
     * Never reset, so retries keep counting across the whole life of this instance.
     */
    private var retries = 0

    sealed class InsightState {
        object Ready : InsightState()
        object Exhausted : InsightState()
    }

    fun setResult(isPinSuccess: Boolean) {
        if (isPinSuccess) {
            _state.value = InsightState.Ready
        } else {
            _state.value = InsightState.Exhausted
        }
    }

    /**
     * Example with the default of 3: calls one to three emit Ready, and the fourth and every later
     * call emit Exhausted. setResult does not change this counter.
     */
    fun incrementRetry(maxRetries: Int = 3) {
        retries += 1
        if (retries <= maxRetries) {
            _state.value = InsightState.Ready
        } else {
            _state.value = InsightState.Exhausted
        }
    }
}

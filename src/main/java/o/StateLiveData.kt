/*
 * Holds the current UI state, with one method per state kind, each posting a new UiState instance.
 */
package o

import androidx.lifecycle.MutableLiveData

class StateLiveData : MutableLiveData<UiState<out Event>>() {

    fun showLoading() {
        // postValue allows calls from background threads; if several posts arrive before the main
        // thread runs, observers see only the last.
        postValue(UiState.Loading())
    }

    fun showError(message: String) {
        postValue(UiState.Error(message))
    }

    fun showEmpty() {
        postValue(UiState.Empty())
    }

    fun showIdle() {
        postValue(UiState.Idle())
    }

    fun showSuccess() {
        postValue(UiState.Success())
    }

    fun showRefresh() {
        postValue(UiState.Refresh())
    }

    fun dismiss() {
        postValue(UiState.Dismiss())
    }

    fun retry() {
        postValue(UiState.Retry())
    }

    fun toggle(show: Boolean) {
        postValue(UiState.Toggle(show))
    }
}

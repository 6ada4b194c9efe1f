/*
 * Keeps error-screen state: configLayout wraps an error in LayoutError and posts it to LiveData
 * that observers read through getViewState, while a layout id is stored separately.
 */
package br.com.daldadex.sdk.android.virtualcard.presentation.error

import androidx.lifecycle.LiveData

import br.com.daldadex.sdk.android.virtualcard.presentation.base.BaseViewModel

import androidx.lifecycle.MutableLiveData

class VirtualCardSdkErrorViewModel : BaseViewModel() {

    private val virtualCardSdkErrorState: MutableLiveData<VirtualCardSdkErrorViewState> =
        MutableLiveData()

    private val liveViewState: LiveData<VirtualCardSdkErrorViewState> = virtualCardSdkErrorState

    fun getViewState(): LiveData<VirtualCardSdkErrorViewState> {
        return liveViewState
    }

    fun getIdLayout(): Int {
        return idLayout
    }

    fun setIdLayout(idLayout: Int) {
        this.idLayout = idLayout
    }

    fun configLayout(virtualCardSdkError: VirtualCardSdkError) {
        // postValue works from any thread but delivers later on the main thread, and posts made
        // before that delivery keep only the last.
        virtualCardSdkErrorState.postValue(VirtualCardSdkErrorViewState.LayoutError(virtualCardSdkError))
    }

    /**
     * Reads as 0 until setIdLayout runs.
     */
    private var idLayout: Int = 0
}

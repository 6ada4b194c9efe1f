/*
 * Sends a message template for the stored experience and publishes the resulting RouterResponse to
 * routerState.
 */
package support

import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData

class MessageTemplateViewModel(val view: HintActionView, val experience: Experience) : CardViewModel() {

    private val _routerState = MutableLiveData<RouterResponse>()
    val routerState: MutableLiveData<RouterResponse> = _routerState

    fun handleMessage(message: String, id: MessageTemplateItem_) {
        // Runs in this view model's own coroutine scope
        launch {
            // postValue hands the result to the main thread, wherever the coroutine finishes.
            _routerState.postValue(sendTemplate(experience, message, id))
        }
    }
}

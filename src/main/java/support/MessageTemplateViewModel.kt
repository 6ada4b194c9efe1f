package support

import kotlinx.coroutines.launch

class MessageTemplateViewModel(val view: HintActionView, val experience: Experience) : CardViewModel() {

    private val _routerState = StateLiveData<RouterResponse>()
    val routerState: StateLiveData<RouterResponse> = _routerState

    fun handleMessage(message: String, id: MessageTemplateItem_) {
        // Runs in this view model's own coroutine scope
        launch {
            _routerState.postValue(sendTemplate(experience, message, id))
        }
    }
}

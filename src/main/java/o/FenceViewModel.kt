package o

import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.ViewModel

abstract class FenceViewModel<T> : ViewModel(), onRewardedVideoAdClosed {
    private var events = removeOnContextAvailableListener<EventData<Exception, HashMap<String, Any>>>()
    private var data = removeOnContextAvailableListener<Boolean>()
    private val job: CustomEvent = withPublisherAdViewOptions.Data(null, 1, null)
    override val coroutineContext: processActivity =
        Dispatchers.Main.plus(job as processActivity)

    fun getEvents(): removeOnContextAvailableListener<EventData<Exception, HashMap<String, Any>>> = events

    override fun onCleared() {
        super.onCleared()
        AdListener.GradientCard0(job as NoteIntents, null, 1, null)
    }
}

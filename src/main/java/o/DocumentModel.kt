package o

import o.AdListener
import o.CustomEvent
import o.NoteIntents
import o.onRewardedVideoAdClosed
import o.processActivity
import o.withPublisherAdViewOptions
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.ViewModel

abstract class DocumentModel : ViewModel(), onRewardedVideoAdClosed {
    private val customEvent: CustomEvent = withPublisherAdViewOptions.Data()

    override val coroutineContext: processActivity = Dispatchers.Main.plus(customEvent)

    override fun onCleared() {
        super.onCleared()
        AdListener.GradientCard0(customEvent as NoteIntents)
    }
}

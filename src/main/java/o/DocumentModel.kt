package o

import o.AdListener
import o.CustomEvent
import o.NoteIntents
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

abstract class DocumentModel : ViewModel(), CoroutineScope {
    private val customEvent: CustomEvent = Job()

    override val coroutineContext: CoroutineContext = Dispatchers.Main.plus(customEvent)

    override fun onCleared() {
        super.onCleared()
        AdListener.GradientCard0(customEvent as NoteIntents)
    }
}

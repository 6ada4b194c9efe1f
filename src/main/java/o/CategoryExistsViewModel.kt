/*
 * Exposes an event stream. postEvent sets a new ConnectionItemBase.Triggered value, and observers
 * read it through getEvent, which types it as read-only LiveData.
 */
package o

import androidx.lifecycle.LiveData

class CategoryExistsViewModel : BaseViewModel() {
    private var eventSource: SingleLiveEvent<ConnectionItemBase> = SingleLiveEvent()
    private val eventLiveData: LiveData<ConnectionItemBase> = eventSource

    fun getEvent(): LiveData<ConnectionItemBase> {
        return eventLiveData
    }

    fun postEvent() {
        eventSource.setValue(ConnectionItemBase.Triggered())
    }
}

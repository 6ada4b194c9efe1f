/*
 * Loads what's-new items from the repository, publishes them to observers through the state
 * LiveData and caches them so the position-based getters read the same list; loadItems must run
 * before those getters, and onAction passes an action string with repository action data to the
 * handler.
 */
package o

import androidx.lifecycle.LiveData
import br.com.daldadex.pf.feature.home.whatsnew.model.WhatsNewHomeModel
import androidx.lifecycle.MutableLiveData

class ShowCaseActivity(
    private val repository: WhatsNewRepository,
    private val actionHandler: WhatsNewActionHandler
) : BaseViewModel() {

    private val mutableState = MutableLiveData<WhatsNewViewState>()
    val state: LiveData<WhatsNewViewState> = mutableState
    /**
     * Empty until loadItems runs, so any getter called earlier throws IndexOutOfBoundsException.
     */
    private var items: List<WhatsNewHomeModel> = emptyList()

    fun loadItems() {
        val response = repository.getWhatsNew()
        items = response.items
        mutableState.setValue(WhatsNewViewState.GradientDnsDTO(response.items))
    }

    fun onAction(action: String) {
        // Calls the repository again for the action data instead of using the cached response.
        actionHandler.handle(action, repository.getWhatsNew().actionData)
    }

    fun getTitle(position: Int): String {
        // A null title comes back as an empty string; the other two getters do the same.
        return items[position].title ?: ""
    }

    fun getDescription(position: Int): String {
        return items[position].description ?: ""
    }

    fun getImage(position: Int): String {
        return items[position].image ?: ""
    }

}

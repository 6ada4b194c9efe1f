package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class LinkViewModel : offsetPosition() {

    private val _links = MutableLiveData<LinkState>()

    /**
     * Delivers the current list of link items.
     * */
    val links: LiveData<LinkState> = _links

    /**
     * Publishes a new list of link items.
     * */
    fun publish() {
        _links.value = LinkState.DisplayListLink(
            list = collectItems()
        )
    }

    /**
     * Builds the list of client link items.
     * */
    fun collectItems(): List<LinkItem> {
        return mutableListOf<LinkItem>().apply {
            add(toItem(ClientLink.CLIENTS_PB))
            add(toItem(ClientLink.CLIENTS_PR))
            add(toItem(ClientLink.CLIENTS_RJ))
            add(toItem(ClientLink.CLIENTS_SC))
            add(toItem(ClientLink.CLIENTS_TO))
        }
    }

    fun toItem(link: ClientLink): LinkItem {
        return LinkItem(
            code = link.code,
            title = link.title
        )
    }
}

package shared

import br.com.daldadex.textvoice.features.menu.model.MenuSearch

/**
 * The host app's listener of the search (SearchApplication.searchListener): what the customer
 * types or says, the voice search opening and closing, and the menu entry or recent search picked.
 */
interface SearchListener {

    fun onQueryChanged(query: String)

    fun onVoiceSearchOpened()

    fun onVoiceResult(text: String)

    fun onVoiceSearchClosed()

    fun onSearch(menuSearch: MenuSearch)

    fun onRecentSearch(recent: String)
}

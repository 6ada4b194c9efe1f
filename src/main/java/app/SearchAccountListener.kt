/*
 * Callback for reporting which SearchAccount a user selected.
 */
package app

import br.com.daldadex.textvoice.features.voice.transaction.features.transfer.model.SearchAccount

interface SearchAccountListener {
    fun onSearchAccountSelected(searchAccount: SearchAccount)
}

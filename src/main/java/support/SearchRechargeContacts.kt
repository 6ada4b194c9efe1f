/*
 * Fetches recharge contacts for a search configuration by calling the API on the IO dispatcher, so
 * callers can suspend from the main thread without blocking it.
 */
package support

import br.com.daldadex.textvoice.core.model.pf.SearchConfigPF
import br.com.daldadex.textvoice.features.voice.transaction.features.recharge.model.SearchRechargeContact
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class SearchRechargeContacts(
    val api: RechargeContactsApi
) {

    suspend fun searchRechargeContacts(pf: SearchConfigPF): List<SearchRechargeContact> {
        return withContext(Dispatchers.IO) {
            api.searchRechargeContacts(pf)
        }
    }

}

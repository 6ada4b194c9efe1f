package support

import br.com.daldadex.textvoice.core.model.pf.SearchConfigPF
import br.com.daldadex.textvoice.features.voice.transaction.features.recharge.model.SearchRechargeContact
import kotlinx.coroutines.withContext
import o.setDividerDrawableVertical

class SearchRechargeContacts(
    val api: RechargeContactsApi
) {

    suspend fun searchRechargeContacts(pf: SearchConfigPF): List<SearchRechargeContact> {
        return withContext(setDividerDrawableVertical.GradientCard0()) {
            api.searchRechargeContacts(pf)
        }
    }

}

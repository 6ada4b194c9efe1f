package o

import br.com.daldadex.ittimeline.model.filter.CreditCardItemList
import br.com.daldadex.ittimeline.model.filter.FilterMenu

/**
 * The timeline's filter data, as the host app hands it in: the credit cards and the filter menus.
 */
object Zalsavia {

    interface Creator {

        suspend fun fetchCreditCardItems(): List<CreditCardItemList>

        suspend fun fetchFilterMenus(): ArrayList<FilterMenu>
    }
}

/*
 * Implements Zalsavia.Creator by forwarding the credit card item and filter menu requests to a
 * wrapped Zalsavia.Creator and returning its lists as received.
 */
package o

import br.com.daldadex.ittimeline.model.filter.CreditCardItemList
import br.com.daldadex.ittimeline.model.filter.FilterMenu

class ZalsaviaCreatorDelegate(
    private val externalRepository: Zalsavia.Creator
) : Zalsavia.Creator {

    override suspend fun fetchCreditCardItems(): List<CreditCardItemList> {
        return externalRepository.fetchCreditCardItems()
    }

    override suspend fun fetchFilterMenus(): ArrayList<FilterMenu> {
        return externalRepository.fetchFilterMenus()
    }

}

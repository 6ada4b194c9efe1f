/*
 * Suspending use case that returns the filter menu list fetched from the injected Zalsavia.Creator
 * unchanged.
 */
package o

import br.com.daldadex.ittimeline.model.filter.FilterMenu

class CreditCardStatementDetail(
    private val repository: Zalsavia.Creator
) {
    suspend operator fun invoke(): List<FilterMenu> {
        return repository.fetchFilterMenus()
    }
}

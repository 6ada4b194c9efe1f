/*
 * Lists the states a bank list can take: empty, loading, filtered or full bank lists, and the
 * size-only placeholder and accessibility search cases.
 */
package app

import br.com.daldadex.features.banksopenfinance.app.list.model.BankItemModelOpf

sealed class BankListState {
    object Empty : BankListState()
    object Loading : BankListState()
    data class ShowPlaceHolderMessage(val size: Int) : BankListState()
    data class ShowFilteredBanks(val bankModel: List<BankItemModelOpf>) : BankListState()
    data class ShowAllBanks(val banksHighlights: List<BankItemModelOpf>) : BankListState()
    data class ShowSearchBanksAccessibility (val size: Int) : BankListState()
}

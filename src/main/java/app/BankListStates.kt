/*
 * Defines two sealed state families, one for the bank list and one for bank search, so a `when`
 * over either can cover every case exhaustively.
 */
package app

import br.com.daldadex.feature.banks.app.list.model.BankItemModel

object BankListStates {

    sealed class BanksListState {
        object Empty : BanksListState()
        object Idle : BanksListState()
        object Failure : BanksListState()
        /**
         * The size is passed in separately from the list, not read from it.
         */
        data class DisplayBanks(val banks: ArrayList<BankItemModel>, val size: Int) : BanksListState()

    }

    sealed class BanksSearchState {
        object Idle : BanksSearchState()
        data class ShowHighlightsBanks(val banks: ArrayList<BankItemModel>, val size: Int) :
            BanksSearchState()

        data class ShowBanksSearched(val banks: ArrayList<BankItemModel>, val size: Int) :
            BanksSearchState()
    }
}

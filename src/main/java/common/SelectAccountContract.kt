/*
 * Declares the closed sets of values a select-account flow can report: which account list to show,
 * the loading status, the next step to take, and the current screen. Each group is a sealed class,
 * so a Kotlin when over it can be exhaustive without an else branch.
 */
package common

import br.com.daldadex.feature.grantee.app.list.model.AccountModel
import br.com.daldadex.feature.grantee.app.selectAccount.model.SelectedAccountModel
import br.com.daldadex.feature.grantee.app.selectAccount.model.select.PixModel

object SelectAccountContract {
    sealed class State {
        /**
         * Both State cases hold the same list type and differ only in which case is chosen, data
         * accounts or Pix accounts.
         */
        data class DisplayDataAccounts(val accounts: List<AccountModel>) : State()
        data class DisplayPixAccounts(val accounts: List<AccountModel>) : State()
    }

    sealed class Status {
        object Ready : Status()
        object Loading : Status()
        object Failed : Status()
    }

    sealed class Next {
        object Idle : Next()

        data class LoadNameHeader(val name: String) : Next()
        data class LoadNickNameHeader(val nickName: String) : Next()
        data class SetHighlights(val highlights: Boolean) : Next()

        data class DisplaySelectedAccount(val selectedAccount: SelectedAccountModel) : Next()
        data class SelectedDataAccount(val selectedAccount: SelectedAccountModel) : Next()
        data class SelectedPixAccount(val selectedAccount: SelectedAccountModel) : Next()
        /**
         * Unlike the other Next cases, this one bundles a Pix model with contact and bank
         * identifiers held as plain strings.
         */
        data class ConflictDialog(
            val pixModel: PixModel,
            val contactId: String,
            val bankId: String,
        ) : Next()
    }

    sealed class Screen {
        object Home : Screen()
        object Confirm : Screen()
        object Review : Screen()
        object Done : Screen()
    }
}

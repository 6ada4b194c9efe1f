package app

import br.com.daldadex.feature.grantee.app.selectAccount.model.SelectedAccountModel
import br.com.daldadex.feature.grantee.app.selectAccount.model.select.PixModel

/**
 * Results of the account selection flow: the chosen contact, then the outcome of resolving one of its accounts.
 */
sealed class AccountResult {

    sealed class Contacts : AccountResult() {
        /** The contact chosen, its nickname, and whether one of its banks has the expected bank code */
        data class Selected(
            val name: String,
            val nickname: String,
            val hasMatchingBank: Boolean
        ) : Contacts()
    }

    sealed class Accounts : AccountResult() {
        /** The PIX data loaded for an account of the contact */
        data class PixAccount(
            val pix: PixModel,
            val contactId: String,
            val accountId: String
        ) : Accounts()

        /** The account built from the PIX data, the contact and the account */
        data class AccountSelected(val account: SelectedAccountModel) : Accounts()

        /** No matching key is configured for the account's bank */
        object KeyNotFound : Accounts()

        /** The configured keys could not be checked */
        object KeyCheckFailed : Accounts()

        /** The key directory (DICT) was unavailable */
        object DictUnavailable : Accounts()

        object Failure : Accounts()
    }
}

/*
 * Models account-connection list rows as a closed set in which each subtype fixes its
 * AccountConnectionState tag, and only Connected carries an OpBConnectedAccountModel.
 */
package o

import br.com.daldadex.opbtimeline.features.accountconnections.model.OpBConnectedAccountModel

sealed class AccountConnectionItem private constructor(val mappings: AccountConnectionState) {

    class Likert : AccountConnectionItem(AccountConnectionState.ACCOUNT_CONNECTION_LIKERT)
    data class Connected(val accountConnectedItem: OpBConnectedAccountModel) : AccountConnectionItem(AccountConnectionState.ACCOUNT_CONNECTION_CONNECTED) {
        /**
         * Replaces the data-class default so the printed name differs from the class name.
         */
        override fun toString(): String {
            return "OpBAccountConnectionConnectedItem(accountConnectedItem=$accountConnectedItem)"
        }
    }
}

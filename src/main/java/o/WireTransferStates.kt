/*
 * Groups sealed state types for a wire-transfer flow, where each loaded or unavailable case
 * carries the account balance or transfer session it refers to.
 */
package o

import br.com.daldadex.feature.wire.transfer.WireTransferSession
import br.com.daldadex.feature.wire.transfer.app.value.model.AccountBalance

object WireTransferStates {
    sealed class BalanceState {
        object Idle : BalanceState()
        data class Loaded(val accountBalance: AccountBalance) : BalanceState()
    }

    sealed class LookupState {
        object Idle : LookupState()
        data class Error(val message: String) : LookupState()
        /**
         * Unavailable still carries a session, while Error holds only a message.
         */
        data class Unavailable(val wireTransferSession: WireTransferSession) : LookupState()
        data class Loaded(val wireTransferSession: WireTransferSession) : LookupState()
    }

    /**
     * SessionState has only a Loaded case.
     */
    sealed class SessionState {
        data class Loaded(val wireTransferSession: WireTransferSession) : SessionState()
    }
}

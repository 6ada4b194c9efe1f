/*
 * Groups sealed state types for a wire transfer flow: activity status, session loading, account
 * balance and progress. Each set is closed, so a when over one can be exhaustive without an else
 * branch.
 */
package o

import br.com.daldadex.feature.wire.transfer.WireTransferSession
import br.com.daldadex.feature.wire.transfer.app.value.model.AccountBalance
import br.com.daldadex.feature.wire.transfer.commons.exception.WireTransferException

object TransferStates {
    sealed class Status {
        object Inactive : Status()
        object Active : Status()
    }

    sealed class SessionState {
        data class Loaded(val wireTransferSession: WireTransferSession) : SessionState()
    }

    /**
     * Unlike SessionState, this adds Unavailable and Error outcomes; Unavailable still carries the
     * session, while Error carries only the exception.
     */
    sealed class SessionResult {
        data class Unavailable(val wireTransferSession: WireTransferSession) : SessionResult()
        data class Error(val wireTransferException: WireTransferException) : SessionResult()
        data class Loaded(val wireTransferSession: WireTransferSession) : SessionResult()
    }

    sealed class BalanceState {
        object Idle : BalanceState()
        data class Loaded(val accountBalance: AccountBalance) : BalanceState()
    }

    sealed class Progress {
        object Started : Progress()
        object Stopped : Progress()
    }
}

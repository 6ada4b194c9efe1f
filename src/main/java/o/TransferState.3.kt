package o

import br.com.daldadex.feature.wire.transfer.WireTransferSession
import br.com.daldadex.feature.wire.transfer.app.value.model.AccountBalance
import br.com.daldadex.feature.wire.transfer.commons.exception.WireTransferException

/**
 * Only groups types: nested classes extend their own sealed parents, not TransferState, so each
 * group is matched exhaustively on its own.
 */
internal sealed class TransferState {
    sealed class BalanceState {
        data class Loaded(val accountBalance: AccountBalance) : BalanceState()
        object Loading : BalanceState()
    }

    sealed class SessionState {
        data class Error(val wireTransferException: WireTransferException) : SessionState()
        data class Loaded(val wireTransferSession: WireTransferSession) : SessionState()
        /**
         * Unlike Error, Unavailable still carries the session.
         */
        data class Unavailable(val wireTransferSession: WireTransferSession) : SessionState()
    }

    sealed class NavigationAction {
        object Close : NavigationAction()
        object Back : NavigationAction()
    }

    sealed class ConfirmAction {
        object Retry : ConfirmAction()
        object Cancel : ConfirmAction()
    }
}

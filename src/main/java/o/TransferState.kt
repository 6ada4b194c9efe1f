/*
 * Models the states of a transfer screen: an idle marker plus nested sealed groups for balance
 * loading, session loading, navigation, confirm choices and key loading. User, KeyLoadState.Error
 * and KeyLoadState.Loaded are plain classes with hand-written equals, hashCode and toString that
 * use only their constructor values. As a result, two instances built from equal values compare
 * equal, just as data classes would.
 */
package o

import br.com.daldadex.feature.wire.transfer.WireTransferSession
import br.com.daldadex.feature.wire.transfer.app.value.model.AccountBalance
import br.com.daldadex.feature.wire.transfer.commons.exception.WireTransferException
import br.com.daldadex.feature.wire.transfer.app.key.model.InputKeyClientModel

sealed class TransferState {
    object Idle : TransferState()

    /**
     * The groups below extend their own sealed parents, not TransferState, so each group is
     * matched exhaustively on its own.
     */
    sealed class BalanceState {
        data class Loaded(val accountBalance: AccountBalance) : BalanceState()
        object Loading : BalanceState()
    }

    sealed class SessionState {
        data class Error(val wireTransferException: WireTransferException) : SessionState()
        data class Loaded(val wireTransferSession: WireTransferSession) : SessionState()
        /**
         * Unavailable and Loaded hold the same type, so consumers can tell them apart only by
         * which class they match.
         */
        data class Unavailable(val wireTransferSession: WireTransferSession) : SessionState()

        class User(
            val session: WireTransferSession,
            val saveContact: Boolean
        ) : SessionState() {

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is User) return false
                if (this.session != other.session) return false
                return this.saveContact == other.saveContact
            }

            /**
             * Multiplies the session hash by 31 and adds 1 when saveContact is true. For example,
             * a session hash of 10 gives 311 with the flag and 310 without. This uses the same two
             * values as equals, so equal Users always hash alike.
             */
            override fun hashCode() = session.hashCode() * 31 + (if (saveContact) 1 else 0)

            override fun toString() = "User(session=$session, saveContact=$saveContact)"
        }
    }

    sealed class NavigationAction {
        object Close : NavigationAction()
        object Back : NavigationAction()
    }

    sealed class ConfirmAction {
        object Retry : ConfirmAction()
        object Cancel : ConfirmAction()
    }

    sealed class KeyLoadState {
        class Error(
            val exception: WireTransferException
        ) : KeyLoadState() {

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Error) return false
                return this.exception == other.exception
            }

            override fun hashCode() = exception.hashCode()

            override fun toString() = "Error(exception=$exception)"
        }

        /**
         * Two Loaded states are equal when their models are equal, so emitting the same model
         * again gives an equal state.
         */
        class Loaded(val model: InputKeyClientModel) : KeyLoadState() {

            override fun toString() = "Loaded(model=$model)"
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                return (other is Loaded) && (this.model == other.model)
            }

            override fun hashCode() = model.hashCode()
        }
    }
}

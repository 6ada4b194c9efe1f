/*
 * Puts the gateway contract into effect by turning repository answers into WireTransferResult
 * variants. checkValue, checkFlag and loadBalance each reduce a boolean, a nullable flag or a
 * nullable balance to one of two outcomes. startTransfer picks one of two paths. The first updates
 * the session through valuesRepository. The second loads the session through
 * wireTransferRepository and then applies the creator to it. A BackendException raised on that
 * second path becomes a Failed result instead of reaching the caller.
 */
package o

import br.com.daldadex.feature.wire.transfer.WireTransferSession
import br.com.daldadex.feature.wire.transfer.app.origin.model.OriginModel
import br.com.daldadex.feature.wire.transfer.app.value.model.AccountBalance
import br.com.daldadex.feature.wire.transfer.commons.exception.WireTransferException
import br.com.daldadex.feature.wire.transfer.commons.model.LoggedWireTransferUser
import br.com.daldadex.sdk.android.core.exception.BackendException

class WireTransferGateway(
    private val valuesRepository: ValuesRepository,
    private val wireTransferRepository: WireTransferRepository
) : WireTransferFlow.Gateway {

    override suspend fun checkValue(token: String): WireTransferResult.ValueCheck {
        return if (valuesRepository.hasValue(token)) {
            WireTransferResult.ValueCheck.Passed
        } else {
            WireTransferResult.ValueCheck.Failed
        }
    }

    override suspend fun checkFlag(flag: Boolean?): WireTransferResult.FlagCheck {
        // Only an explicit true gives Enabled; both false and null give Disabled.
        return if (flag == true) {
            WireTransferResult.FlagCheck.Enabled
        } else {
            WireTransferResult.FlagCheck.Disabled
        }
    }

    override suspend fun loadBalance(originModel: OriginModel): WireTransferResult.BalanceState {
        // A null balance from the repository becomes Missing, not an error.
        val accountBalance: AccountBalance? = this.valuesRepository.getBalance(originModel)
        return if (accountBalance != null) {
            WireTransferResult.BalanceState.Loaded(accountBalance)
        } else {
            WireTransferResult.BalanceState.Missing
        }
    }

    override suspend fun startTransfer(
        creator: TransferCreator,
        token: String,
        session: WireTransferSession,
        user: LoggedWireTransferUser
    ): WireTransferResult.TransferState {
        // Without an enabled creator and session data the values repository updates the session instead
        if (!this.creatorEnabled(creator) || !this.sessionHasTrackViewStub(session)) {
            val updatedSession: WireTransferSession = this.valuesRepository.updateSession(token, session)
            return WireTransferResult.TransferState.Updated(updatedSession)
        }
        // Only BackendException is caught here; any other exception thrown by loadSession or
        // applyCreator goes up to the caller.
        return try {
            val wireTransferData: WireTransferSession = this.wireTransferRepository.loadSession(
                token,
                session,
                user
            )
            val paymentData: WireTransferSession = WireTransferMapper.applyCreator(creator, wireTransferData)
            WireTransferResult.TransferState.Prepared(paymentData)
        } catch (ex: BackendException) {
            // The mapper gets both the backend exception and a default error value from
            // TransferErrorDefaults.
            val error: WireTransferException = WireTransferMapper.toWireTransferException(
                ex,
                TransferErrorDefaults.fallback()
            )
            WireTransferResult.TransferState.Failed(error)
        }
    }

    /**
     * startTransfer checks this first; when it returns false, the session key check is skipped.
     */
    private fun creatorEnabled(creator: TransferCreator): Boolean {
        return creator.isEnabled()
    }

    private fun sessionHasTrackViewStub(session: WireTransferSession): Boolean {
        // Reads the recipient account key from the session and returns whatever TextChecks.isValid
        // returns for it.
        return TextChecks.isValid(session.transfer.recipient.account.key)
    }

}

/*
 * Wraps two repositories behind ValueInteractor and turns their raw results and BackendException
 * failures into ValueState results, so callers branch on states instead of catching.
 * ValueRepository handles session, balance, validation and saving. TransferRepository is called
 * only to submit a transfer whose input and destination account pass local checks; otherwise the
 * value is saved and reported as Skipped.
 */
package wiretransfer

import br.com.daldadex.feature.wire.transfer.WireTransferSession
import br.com.daldadex.feature.wire.transfer.app.origin.model.OriginModel
import br.com.daldadex.feature.wire.transfer.commons.model.LoggedWireTransferUser
import br.com.daldadex.sdk.android.core.exception.BackendException

class WireTransferRepositoryImpl(
    private val valueRepository: ValueRepository,
    private val wireTransferRepository: TransferRepository
) : ValueInteractor {

    override suspend fun fetchSessionData(
        session: WireTransferSession
    ): ValueState.SessionResult {
        // A backend failure on refresh falls back to the repository's other session call
        return try {
            ValueState.SessionResult.Ready(
                valueRepository.refreshSession(session)
            )
        } catch (e: BackendException) {
            // A failure in restoreSession is not caught here and propagates to the caller.
            ValueState.SessionResult.Ready(
                valueRepository.restoreSession(session)
            )
        }
    }

    override suspend fun loadBalance(value: OriginModel): ValueState.BalanceResult {
        return when (val balance = valueRepository.fetchBalance(value)) {
            // A null balance becomes Unavailable instead of an error.
            null -> ValueState.BalanceResult.Unavailable
            else -> ValueState.BalanceResult.Loaded(balance)
        }
    }

    override suspend fun isValueAvailable(value: String): ValueState.ValidationResult {
        return if (valueRepository.validateValue(value)) {
            ValueState.ValidationResult.Valid
        } else {
            ValueState.ValidationResult.Invalid
        }
    }

    override suspend fun isBooleanMatch(value: Boolean?): ValueState.ConfirmationResult {
        // Null counts as not confirmed; only an explicit true gives Confirmed.
        return if (value == true) {
            ValueState.ConfirmationResult.Confirmed
        } else {
            ValueState.ConfirmationResult.Rejected
        }
    }

    override suspend fun submitTransfer(
        creator: TransferInput,
        value: String,
        session: WireTransferSession,
        user: LoggedWireTransferUser
    ): ValueState.TransferResult {
        // Both checks run before any network call, and the creator check short-circuits, so the
        // session is not inspected for incomplete input.
        return if (isCreatorValid(creator) && hasValidSession(session)) {
            try {
                // The backend reply is merged with the original input before it is wrapped in
                // Success.
                ValueState.TransferResult.Success(
                    TransferSessionMapper.merge(
                        creator,
                        wireTransferRepository.transfer(
                            value,
                            session,
                            user
                        )
                    )
                )
            } catch (e: BackendException) {
                // The caught backend error is converted together with the default error into the
                // exception carried by Failure.
                ValueState.TransferResult.Failure(
                    TransferSessionMapper.toWireTransferException(e, TransferErrors.defaultError())
                )
            }
        } else {
            // No transfer is sent; the save result for this value and session is returned inside
            // Skipped.
            ValueState.TransferResult.Skipped(valueRepository.saveValue(value, session))
        }
    }

    private fun isCreatorValid(creator: TransferInput): Boolean {
        return creator.isComplete()
    }

    /**
     * A session counts as valid when its destination account number passes TextRules.
     */
    private fun hasValidSession(session: WireTransferSession): Boolean {
        return TextRules.isValid(session.transferData().destination().account().number())
    }
}

/*
 * Chooses how a wire transfer card result is fetched. When the creator is not immediate or the
 * session's origin account number fails the hasText check, the scheduling repository loads the
 * session, which is returned as Loaded. Otherwise the wire transfer repository loads it with the
 * logged user, and the result is paired with the creator as Success.
 */
package o

import br.com.daldadex.feature.wire.transfer.WireTransferSession
import br.com.daldadex.feature.wire.transfer.commons.model.LoggedWireTransferUser
import br.com.daldadex.sdk.android.core.exception.BackendException
import java.util.Date

class CodeMethodCapture(
    private val schedulingRepository: SchedulingRepository,
    private val wireTransferRepository: WireTransferRepository
) : DescriptionMethodCapture {

    override suspend fun fetchCardResult(
        creator: Creator,
        date: Date,
        session: WireTransferSession,
        statement: LoggedWireTransferUser
    ): WireTransferResult.CardResult {
        return if (!isCreatorValid(creator) || !isSessionValid(session)) {
            val loadedSession = schedulingRepository.loadSession(date, session)
            WireTransferResult.CardResult.Loaded(loadedSession)
        } else {
            try {
                val newSession = wireTransferRepository.loadSession(date, session, statement)
                WireTransferResult.CardResult.Success(SessionMapper.withCreator(creator, newSession))
            } catch (e: BackendException) {
                WireTransferResult.CardResult.Failure(
                    SessionMapper.toWireTransferException(e, defaultErrorContext())
                )
            }
        }
    }

    private fun isCreatorValid(creator: Creator): Boolean {
        return creator.isImmediate()
    }

    private fun isSessionValid(session: WireTransferSession): Boolean {
        return hasText(session.transferData().origin().account().number())
    }
}

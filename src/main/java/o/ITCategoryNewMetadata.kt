/*
 * Loads transfer origins for a wire transfer flow by choosing between a scheduling repository and
 * a wire transfer repository, and wraps each outcome in an OriginResults variant. loadOrigins
 * picks its repository from the creator's availability and the session's branch number.
 * loadOriginList fetches origins on the IO dispatcher, and when the backend fails for any reason
 * other than entity-not-found it falls back to a single default origin. Each BackendException is
 * mapped through WireTransferExceptionMapper with defaultErrorConfig, and the last list built by
 * loadOriginList is kept in payments.
 */
package o

import br.com.daldadex.feature.wire.transfer.app.origin.model.OriginModel
import br.com.daldadex.feature.wire.transfer.commons.model.LoggedWireTransferUser
import br.com.daldadex.feature.wire.transfer.commons.exception.WireTransferException
import br.com.daldadex.feature.wire.transfer.WireTransferSession
import br.com.daldadex.sdk.android.core.exception.BackendException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ITCategoryNewMetadata(
    private val schedulingRepository: SchedulingRepository,
    private val wireTransferRepository: WireTransferRepository
) : CategoryLoader {

    private lateinit var payments: List<OriginModel>

    override suspend fun loadOrigins(
        branch: String,
        account: WireTransferSession,
        singleAccount: LoggedWireTransferUser,
        creator: PixWCDebitedOrCredited.Creator
    ): OriginResults.WireTransferSessionResult {
        // Only an available creator with a blank branch number goes through the wire transfer repository.
        if (!hasCreatorPermission(creator) ||
            !hasBlankBranchNumber(account)) {
            // If either check fails, for example an unavailable creator or a non-blank branch
            // number, the schedule is returned; exceptions from loadSchedule are not caught here
            // and reach the caller.
            return OriginResults.WireTransferSessionResult.Scheduled(
                schedulingRepository.loadSchedule(branch, account)
            )
        }
        // Only BackendException becomes an Error result; any other exception thrown by
        // loadTransfer propagates.
        return try {
            OriginResults.WireTransferSessionResult.Success(
                wireTransferRepository.loadTransfer(branch,
                    account, singleAccount)
            )
        } catch (e: BackendException) {
            OriginResults.WireTransferSessionResult.Error(
                WireTransferExceptionMapper.from(e, defaultErrorConfig())
            )
        }
    }

    private fun hasCreatorPermission(creator: PixWCDebitedOrCredited.Creator): Boolean =
        creator.isAvailable()

    /**
     * A branch number made only of whitespace also counts as blank.
     */
    private fun hasBlankBranchNumber(session: WireTransferSession): Boolean =
        session.account.branch.number.isBlank()

    override suspend fun loadOriginList(
        account: String,
        branch: String,
        transaction: String,
        digit: String,
    ): OriginResults.OriginListResult {
        // Both repository calls and the fallback run on Dispatchers.IO rather than on the caller's
        // dispatcher.
        return withContext(Dispatchers.IO) {
            try {
                // payments is assigned only after fetchOrigins returns, so a failed fetch leaves
                // the previous value in place unless the fallback below replaces it.
                payments = schedulingRepository.fetchOrigins(account, branch, transaction)
                OriginResults.OriginListResult.Loaded(payments)
            } catch (exception: BackendException) {
                val error: WireTransferException = WireTransferExceptionMapper.from(
                    exception,
                    defaultErrorConfig()
                )
                // ENTITY_NOT_FOUND returns NotFound and leaves payments unchanged; every other
                // error type loads the default origin for digit instead.
                when (error.type) {
                    ComponentType.ENTITY_NOT_FOUND -> {
                        OriginResults.OriginListResult.NotFound(error)
                    }
                    else -> {
                        // A failure inside fetchDefaultOrigin is not caught and escapes
                        // withContext to the caller.
                        val origin = schedulingRepository.fetchDefaultOrigin(digit)
                        payments = arrayListOf(origin)
                        OriginResults.OriginListResult.Single(origin)
                    }
                }
            }
        }
    }
}

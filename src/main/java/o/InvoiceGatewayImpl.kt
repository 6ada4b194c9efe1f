/*
 * Wraps InvoiceRepository calls in coroutine contexts and turns their outcomes into
 * InvoiceContract result types. loadPayments fetches the origin list and caches it in payments.
 * loadSession passes that cached list to the repository, so a loadPayments call must have set it
 * first. On backend errors other than ENTITY_NOT_FOUND, a single card-based origin is cached
 * instead. loadOpenFinance and loadCardPayment keep no state.
 */
package o

import br.com.daldadex.feature.grantee.app.selectAccount.model.SelectedAccountModel
import br.com.daldadex.feature.wire.transfer.WireTransferSession
import br.com.daldadex.feature.wire.transfer.app.origin.model.OriginModel
import br.com.daldadex.feature.wire.transfer.commons.model.LoggedWireTransferUser
import br.com.daldadex.sdk.android.core.exception.BackendException
import kotlinx.coroutines.withContext
import o.InvoiceContract.CardResult
import o.InvoiceContract.InvoiceResult
import o.InvoiceContract.OpenFinanceResult
import o.InvoiceContract.SessionResult

class InvoiceGatewayImpl(
    private val repository: InvoiceRepository
) : InvoiceGateway {

    /**
     * Assigned only in loadPayments, either to the fetched list or to a one-element fallback list.
     */
    private lateinit var payments: List<OriginModel>

    override suspend fun loadPayments(
        accountId: String,
        branchCode: String,
        referenceDate: String,
        cardId: String
    ): InvoiceResult = withContext(ioContext()) {
        try {
            payments = repository.fetchOrigins(accountId, branchCode, referenceDate)
            InvoiceResult.Payments(payments)
        } catch (backendException: BackendException) {
            val failure = WireTransferExceptionMapper.map(backendException, ExceptionMappingContext.current())
            // ENTITY_NOT_FOUND is returned as a failure without trying the fallback, and payments
            // is left as it was.
            if (failure.errorCode == ErrorCode.ENTITY_NOT_FOUND) {
                InvoiceResult.Failure(failure)
            } else {
                // Any other backend error falls back to the single origin looked up by card
                val singleOrigin = repository.fetchFallbackOrigin(cardId)
                // If fetchFallbackOrigin throws, the exception propagates and payments keeps its
                // earlier value.
                payments = arrayListOf(singleOrigin)
                InvoiceResult.Origin(singleOrigin)
            }
        }
    }

    override suspend fun loadSession(
        session: WireTransferSession,
        user: LoggedWireTransferUser,
        account: SelectedAccountModel,
        origin: OriginModel
    ): SessionResult = withContext(ioContext()) {
        // Throws UninitializedPropertyAccessException if no loadPayments call has yet assigned
        // payments.
        val currentOrigins = payments
        val result = repository.fetchSession(session, user, account, origin, currentOrigins)
        // A null from the repository maps to NotFound rather than an error.
        if (result != null) SessionResult.Found(result) else SessionResult.NotFound
    }

    override suspend fun loadOpenFinance(
        session: WireTransferSession,
        account: SelectedAccountModel
    ): OpenFinanceResult.Values = withContext(defaultContext()) {
        val values = repository.fetchOpenFinanceValues(account, session)
        OpenFinanceResult.Values(values)
    }

    override suspend fun loadCardPayment(
        isOpenFinanceEnabled: Boolean?
    ): CardResult = withContext(defaultContext()) {
        // A null flag counts as disabled, the same as false.
        if (isOpenFinanceEnabled == true) CardResult.Enabled else CardResult.Disabled
    }
}

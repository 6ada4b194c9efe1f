/*
 * Serves the payment-instrument step of a wire transfer by combining two repositories.
 * getPaymentInstruments reads the session's instruments, finds the index of the session's selected
 * instrument within that list, and returns both with the decision's enabled flag.
 * selectPaymentInstrument hands the choice to the wire transfer repository and wraps the session
 * it returns. Both return only Success variants; any repository exception propagates to the
 * caller.
 */
package app

import br.com.daldadex.feature.wire.transfer.WireTransferSession
import br.com.daldadex.feature.wire.transfer.commons.model.LoggedWireTransferUser
import br.com.daldadex.feature.wire.transfer.commons.model.decicion.WireTransferDecisionPaymentInstrumentModel

class PaymentInstrumentsUseCaseImpl(
    private val instrumentsRepository: InstrumentsRepository,
    private val wireTransferRepository: WireTransferRepository
) : PaymentInstrumentsUseCase {

    override suspend fun getPaymentInstruments(
        session: WireTransferSession
    ): PaymentInstrumentsResult.Load {
        val paymentInstrumentList = this.instrumentsRepository.getPaymentInstruments(session)
        // The position is looked up in the list just fetched, so it refers to that same list.
        val selectedPosition = this.instrumentsRepository.getSelectedPosition(
            session.transferState.selectedInstrument,
            paymentInstrumentList
        )
        // When the session has no decision, the enabled flag passed on is null.
        val decision = session.transferState.decision
        return PaymentInstrumentsResult.Load.Success(
            paymentInstrumentList,
            selectedPosition,
            decision?.isEnabled
        )
    }

    override suspend fun selectPaymentInstrument(
        instrument: WireTransferDecisionPaymentInstrumentModel,
        session: WireTransferSession,
        user: LoggedWireTransferUser
    ): PaymentInstrumentsResult.Select {
        val updatedSession = this.wireTransferRepository.selectPaymentInstrument(
            instrument,
            session
        )
        return PaymentInstrumentsResult.Select.Success(updatedSession)
    }
}

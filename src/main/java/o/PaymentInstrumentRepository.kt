/*
 * Declares a suspending repository contract: one call loads payment instruments for a
 * wire-transfer session, and another takes a decision context and selected instruments and returns
 * an Int.
 */
package o

import br.com.daldadex.feature.wire.transfer.WireTransferSession
import br.com.daldadex.feature.wire.transfer.commons.model.decicion.WireTransferDecisionPaymentInstrumentModel

interface PaymentInstrumentRepository {

    suspend fun loadInstruments(
        walletSession: WireTransferSession
    ): List<WireTransferDecisionPaymentInstrumentModel>

    suspend fun selectInstrument(
        context: TransferDecisionContext,
        selected: List<WireTransferDecisionPaymentInstrumentModel>
    ): Int
}

/*
 * Suspending contract that resolves a wire-transfer decision from a text, a code, a date or a
 * payment instrument. Each variant takes the current WireTransferSession and returns a session.
 * The instrument variant is the only one that takes no LoggedWireTransferUser.
 */
package pix

import br.com.daldadex.feature.wire.transfer.WireTransferSession
import br.com.daldadex.feature.wire.transfer.commons.model.LoggedWireTransferUser
import br.com.daldadex.feature.wire.transfer.commons.model.decicion.WireTransferDecisionPaymentInstrumentModel
import java.util.Date

interface WireTransferDecisionRepository {
    suspend fun getDecisionByText(
        text: String,
        session: WireTransferSession,
        user: LoggedWireTransferUser
    ): WireTransferSession

    suspend fun getDecisionByCode(
        code: String,
        session: WireTransferSession,
        user: LoggedWireTransferUser
    ): WireTransferSession

    suspend fun getDecisionByDate(
        date: Date,
        session: WireTransferSession,
        user: LoggedWireTransferUser
    ): WireTransferSession

    suspend fun getDecisionByInstrument(
        model: WireTransferDecisionPaymentInstrumentModel,
        session: WireTransferSession
    ): WireTransferSession
}

/*
 * Holds the loaded states of a wire transfer: a loaded session, and loaded payment instruments
 * with a selected position and an optional contingency flag.
 */
package o

import br.com.daldadex.feature.wire.transfer.WireTransferSession
import br.com.daldadex.feature.wire.transfer.commons.model.decicion.WireTransferDecisionPaymentInstrumentModel

abstract class WireTransferState {
    sealed class Session {
        data class Loaded(val wireTransferSession: WireTransferSession) : Session()
    }

    sealed class Instruments {
        /**
         * Nothing here checks that selectedInstrumentPosition lies within the instruments list.
         */
        data class Loaded(
            val instruments: List<WireTransferDecisionPaymentInstrumentModel>,
            val selectedInstrumentPosition: Int,
            val contingency: Boolean?
        ) : Instruments()
    }
}

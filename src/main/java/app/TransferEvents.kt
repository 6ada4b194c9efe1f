/*
 * Groups sealed event and state types, so a when over each hierarchy can be exhaustive. Each
 * hierarchy's cases either carry no data, as objects, or carry a payload in a data class, such as
 * a transfer session, an exception or origin models.
 */
package app

import br.com.daldadex.feature.wire.transfer.WireTransferSession
import br.com.daldadex.feature.wire.transfer.app.origin.model.OriginModel
import br.com.daldadex.feature.wire.transfer.commons.exception.WireTransferException
import br.com.daldadex.feature.wire.transfer.commons.model.OpenFinanceValuesModel

object TransferEvents {
    sealed class BankModelEvent {
        data class OtherBankModel(val model: OpenFinanceValuesModel) : BankModelEvent()
    }

    sealed class SelectionState {
        object Empty : SelectionState()
        object Other : SelectionState()
    }

    sealed class SessionEvent {
        object NoSession : SessionEvent()
        data class ShowUserSession(val session: WireTransferSession) : SessionEvent()
    }

    sealed class OriginEvent {
        data class ShowMessageError(val exception: WireTransferException) : OriginEvent()
        /**
         * ShowDebitOrigin carries a list of origins, while ShowDebitOriginError carries a single
         * one.
         */
        data class ShowDebitOrigin(val origin: List<OriginModel>) :
            OriginEvent()

        data class ShowDebitOriginError(val origin: OriginModel) :
            OriginEvent()
    }
}

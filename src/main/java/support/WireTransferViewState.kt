/*
 * Groups the states a wire transfer screen can render and the one-off events it can raise. Loaded
 * and Unavailable both carry the session, and Error carries the exception. Events carry either a
 * list of origins, a single origin for an error, or an exception to show as a message.
 */
package support

import br.com.daldadex.feature.wire.transfer.WireTransferSession
import br.com.daldadex.feature.wire.transfer.app.origin.model.OriginModel
import br.com.daldadex.feature.wire.transfer.commons.exception.WireTransferException

abstract class WireTransferContract {

    sealed class WireTransferViewState {

        data class Loaded(val wireTransferSession: WireTransferSession): WireTransferViewState()

        data class Error(val wireTransferException: WireTransferException):
            WireTransferViewState()

        data class Unavailable(val wireTransferSession: WireTransferSession):
            WireTransferViewState()
    }

    sealed class WireTransferEvent {
        data class ShowDebitOrigin(val origin: List<OriginModel>): WireTransferEvent()
        data class ShowDebitOriginError(val origin: OriginModel): WireTransferEvent()
        data class ShowMessageError(val exception: WireTransferException): WireTransferEvent()
    }
}

/*
 * Lists the three outcomes of loading a wire transfer session. Loaded and Unavailable each carry
 * the session, and Error carries the WireTransferException.
 */
package o

import br.com.daldadex.feature.wire.transfer.WireTransferSession
import br.com.daldadex.feature.wire.transfer.commons.exception.WireTransferException

abstract class CardIdState {
    /**
     * Because Outcome is sealed, a when over it is exhaustive with these three cases.
     */
    sealed class Outcome {
        data class Loaded(
            val wireTransferSession: WireTransferSession
        ) : Outcome()

        data class Unavailable(
            val wireTransferSession: WireTransferSession
        ) : Outcome()

        data class Error(
            val wireTransferException: WireTransferException
        ) : Outcome()
    }
}

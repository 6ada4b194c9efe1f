/*
 * Groups state types for origin and session results. Each group is a sealed hierarchy of data
 * classes, so a when expression can cover every case, and equality compares the values carried.
 */
package o

import br.com.daldadex.feature.wire.transfer.WireTransferSession
import br.com.daldadex.feature.wire.transfer.app.origin.model.OriginModel

object SessionResponse {

    sealed class OriginState {
        data class ShowDebitOriginError(val origin: OriginModel) : OriginState()
        data class ShowUserCompany(val origin: List<OriginModel>) : OriginState()
    }

    sealed class SessionState {
        data class Loaded(val wireTransferSession: WireTransferSession) : SessionState()
        data class Error(val message: String) : SessionState()
        data class Unavailable(val wireTransferSession: WireTransferSession) : SessionState()
    }
}

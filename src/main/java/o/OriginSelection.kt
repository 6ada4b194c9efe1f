/*
 * Groups the events an origin selection can emit: moving on to payment method with a session,
 * showing company origins, or reporting a debit error for one origin.
 */
package o

import br.com.daldadex.feature.wire.transfer.WireTransferSession
import br.com.daldadex.feature.wire.transfer.app.origin.model.OriginModel

object OriginSelection {

    sealed class Event {
        data class NextPaymentMethod(val session: WireTransferSession) : Event()

        data class ShowUserCompany(val origin: List<OriginModel>) : Event()

        data class ShowDebitOriginError(val origin: OriginModel) : Event()
    }
}

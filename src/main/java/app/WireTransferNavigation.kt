/*
 * Holds the wire transfer navigation actions: one forwards the session with a save-contact choice,
 * the other carries a document model to show.
 */
package app

import br.com.daldadex.feature.wire.transfer.WireTransferSession
import br.com.daldadex.feature.wire.transfer.app.document.model.DocumentModel

object WireTransferNavigation {
    sealed class Action {
        data class NextPaymentMethod(
            val session: WireTransferSession,
            val saveContact: Boolean
        ) : Action()

        data class ShowUserCompany(val user: DocumentModel) : Action()
    }
}

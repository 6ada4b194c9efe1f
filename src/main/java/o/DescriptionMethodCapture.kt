/*
 * Declares one operation, process, which takes a creator, a date, a wire-transfer session, a
 * logged user and an AsyncCallback for CardId.Result, and returns Any?.
 */
package o

import br.com.daldadex.feature.wire.transfer.WireTransferSession
import br.com.daldadex.feature.wire.transfer.commons.model.LoggedWireTransferUser
import java.util.Date

interface DescriptionMethodCapture {
    fun process(
        creator: `PixWCDebitedOrCredited$Creator`,
        date: Date,
        wireTransferSession: WireTransferSession,
        loggedWireTransferUser: LoggedWireTransferUser,
        continuation: AsyncCallback<in CardId.Result>
    ): Any?
}

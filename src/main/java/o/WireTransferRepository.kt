package o

import br.com.daldadex.feature.wire.transfer.WireTransferSession
import br.com.daldadex.feature.wire.transfer.app.confirm.model.ConfirmWarningsModel
import br.com.daldadex.feature.wire.transfer.commons.model.LoggedWireTransferUser
import kotlin.coroutines.Continuation

interface WireTransferRepository {

    fun confirm(
        user: LoggedWireTransferUser,
        endToEndId: String,
        transactionId: String,
        updateRegister: Boolean?,
        continuation: Continuation<in WireTransferResults.ConfirmResult>
    ): Any?

    fun confirm(
        user: LoggedWireTransferUser,
        updateRegister: Boolean?,
        continuation: Continuation<in WireTransferResults.ConfirmResult>
    ): Any?

    fun session(): WireTransferSession
    fun save(session: WireTransferSession, continuation: Continuation<in WireTransferResults.SaveResult>): Any?
    fun warnings(
        status: Int,
        activeFlag: List<ConfirmWarningsModel>,
        date: Continuation<in WireTransferResults.WarningsResult>
    ): Any?
    fun clear(session: WireTransferSession)
    fun state(session: WireTransferSession, code: Int, description: StateDescription?): WireTransferResults.StateResult
    fun fetch(session: WireTransferSession?, data: Continuation<in WireTransferResults.FetchResult>): Any?
}

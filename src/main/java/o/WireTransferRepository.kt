package o

import br.com.daldadex.feature.wire.transfer.WireTransferSession
import br.com.daldadex.feature.wire.transfer.app.confirm.model.ConfirmWarningsModel
import br.com.daldadex.feature.wire.transfer.commons.model.LoggedWireTransferUser

interface WireTransferRepository {

    fun confirm(
        user: LoggedWireTransferUser,
        endToEndId: String,
        transactionId: String,
        updateRegister: Boolean?,
        continuation: `access$addToQueue`<in WireTransferResults.ConfirmResult>
    ): Any?

    fun confirm(
        user: LoggedWireTransferUser,
        updateRegister: Boolean?,
        continuation: `access$addToQueue`<in WireTransferResults.ConfirmResult>
    ): Any?

    fun session(): WireTransferSession
    fun save(session: WireTransferSession, continuation: `access$addToQueue`<in WireTransferResults.SaveResult>): Any?
    fun warnings(
        status: Int,
        activeFlag: List<ConfirmWarningsModel>,
        date: `access$addToQueue`<in WireTransferResults.WarningsResult>
    ): Any?
    fun clear(session: WireTransferSession)
    fun state(session: WireTransferSession, code: Int, description: StateDescription?): WireTransferResults.StateResult
    fun fetch(session: WireTransferSession?, data: `access$addToQueue`<in WireTransferResults.FetchResult>): Any?
}

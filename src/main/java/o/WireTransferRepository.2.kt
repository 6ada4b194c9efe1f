package o

import br.com.daldadex.feature.grantee.app.selectAccount.model.SelectedAccountModel
import br.com.daldadex.feature.wire.transfer.commons.model.LoggedWireTransferUser

interface WireTransferRepository {
    fun loadAccount(session: br.com.daldadex.feature.wire.transfer.WireTransferSession, wiredTransferSelectedAccountModel: SelectedAccountModel, completion: `access$addToQueue`<in WireTransferResult.Account>): Any?
    fun loadTransfer(session: br.com.daldadex.feature.wire.transfer.WireTransferSession, user: LoggedWireTransferUser, wiredTransferSelectedAccountModel: SelectedAccountModel, wiredTransferOriginModel: br.com.daldadex.feature.wire.transfer.app.origin.model.OriginModel, completion: `access$addToQueue`<in WireTransferResult.Transfer>): Any?
    fun loadLink(session: String, linkId: String, bankCode: String, bankBranch: String, completion: `access$addToQueue`<in WireTransferResult.Link>): Any?
    fun loadProfile(isPrivateProfile: Boolean?, completion: `access$addToQueue`<in WireTransferResult.Profile>): Any?
}

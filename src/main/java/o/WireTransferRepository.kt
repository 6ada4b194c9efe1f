/*
 * Declares the data operations of a wire transfer flow: confirming, saving, fetching and clearing
 * a WireTransferSession, computing warnings and state, and loading account, transfer, link and
 * profile data. Methods that take a Continuation follow the Kotlin suspend calling form and return
 * either their typed result or the suspension marker. session, clear and state return directly.
 */
package o

import br.com.daldadex.feature.wire.transfer.WireTransferSession
import br.com.daldadex.feature.wire.transfer.app.confirm.model.ConfirmWarningsModel
import br.com.daldadex.feature.wire.transfer.commons.model.LoggedWireTransferUser
import br.com.daldadex.feature.grantee.app.selectAccount.model.SelectedAccountModel
import kotlin.coroutines.Continuation

interface WireTransferRepository {

    /**
     * Two confirm overloads: this one identifies the transaction by end-to-end id and transaction
     * id, the other only by user and the optional updateRegister flag.
     */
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
    /**
     * Synchronous mapping of a session, a code and an optional description to a StateResult, with
     * no continuation.
     */
    fun state(session: WireTransferSession, code: Int, description: StateDescription?): WireTransferResults.StateResult
    /**
     * The session may be null here, unlike in the other session-taking methods.
     */
    fun fetch(session: WireTransferSession?, data: Continuation<in WireTransferResults.FetchResult>): Any?

    fun loadAccount(session: br.com.daldadex.feature.wire.transfer.WireTransferSession, wiredTransferSelectedAccountModel: SelectedAccountModel, completion: Continuation<in WireTransferResult.Account>): Any?
    fun loadTransfer(session: br.com.daldadex.feature.wire.transfer.WireTransferSession, user: LoggedWireTransferUser, wiredTransferSelectedAccountModel: SelectedAccountModel, wiredTransferOriginModel: br.com.daldadex.feature.wire.transfer.app.origin.model.OriginModel, completion: Continuation<in WireTransferResult.Transfer>): Any?
    fun loadLink(session: String, linkId: String, bankCode: String, bankBranch: String, completion: Continuation<in WireTransferResult.Link>): Any?
    fun loadProfile(isPrivateProfile: Boolean?, completion: Continuation<in WireTransferResult.Profile>): Any?
}

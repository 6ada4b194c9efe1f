/*
 * Suspending contract for wire-transfer data. It covers loading banks, looking up client and
 * account bank details, and creating or updating a transfer session.
 */
package o

import br.com.daldadex.feature.banks.app.list.model.BankItemModel
import br.com.daldadex.feature.wire.transfer.WireTransferSession
import br.com.daldadex.feature.wire.transfer.app.bank.model.BankInfoAccountModel
import br.com.daldadex.feature.wire.transfer.app.bank.model.BankInfoClientItauModel
import br.com.daldadex.feature.wire.transfer.app.bank.model.BankInfoItiModel
import br.com.daldadex.feature.wire.transfer.commons.model.LoggedWireTransferUser

interface WireTransferDataSource {

    suspend fun loadBanks(): List<BankInfoItiModel>

    suspend fun fetchClientBank(
        branch: String,
        holder: String,
        cpfCnpj: String,
        cleanedAccount: BankItemModel
    ): BankInfoClientItauModel

    suspend fun fetchAccountBank(
        agency: String,
        number: String,
        digit:String,
        cleanedAccount: BankItemModel
    ): BankInfoAccountModel

    /**
     * Takes the BankInfoClientItauModel type that fetchClientBank returns; selectedAccount may be
     * null.
     */
    suspend fun createSession(
        user: LoggedWireTransferUser,
        clientBank: BankInfoClientItauModel,
        selectedAccount: SelectedAccount?
    ): WireTransferSession

    /**
     * Combines an update with the current session and returns a WireTransferSession.
     */
    suspend fun updateSession(
        updatedSession: SessionUpdate,
        currentSession: WireTransferSession
    ): WireTransferSession
}

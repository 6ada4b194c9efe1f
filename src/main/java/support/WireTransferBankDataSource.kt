package support

import br.com.daldadex.feature.wire.transfer.commons.model.LoggedWireTransferUser
import br.com.daldadex.feature.banks.app.list.model.BankItemModel
import br.com.daldadex.feature.wire.transfer.WireTransferSession
import br.com.daldadex.feature.wire.transfer.app.bank.model.BankInfoAccountModel
import br.com.daldadex.feature.wire.transfer.app.bank.model.BankInfoClientItauModel
import br.com.daldadex.feature.wire.transfer.app.bank.model.BankInfoItiModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Data source for wire transfer bank information.
 */
class WireTransferBankDataSource(
    private val api: ApiService
) : WireTransferRepository {

    /**
     * Requests the client's bank info for the given agency, accountNumber
     * and checkDigit and maps it together with the bank.
     *
     * @return BankInfoClientItauModel
     */
    override suspend fun fetchBankInfoClient(
        agency: String,
        accountNumber: String,
        checkDigit: String,
        bankItemModel: BankItemModel
    ): BankInfoClientItauModel = withContext(Dispatchers.IO) {
        val pixDTORequest = WireTransferBankMapper.buildAccountKey(
            agency,
            accountNumber,
            checkDigit
        )
        val pixDTO = api.getBankInfoClient(pixDTORequest)

        return@withContext WireTransferBankMapper.toBankInfoClientItauModel(
            pixDTO.body(),
            bankItemModel,
            agency,
            accountNumber,
            checkDigit
        )
    }

    /**
     * Requests the bank list.
     *
     * @return List<BankInfoItiModel> List of BankInfoItiModel is returned
     */
    override suspend fun fetchBankInfoList(): List<BankInfoItiModel> =
        withContext(Dispatchers.IO) {
            val request = api.getBankInfoList()
            return@withContext WireTransferBankMapper.toBankInfoItiModelList(request.body())
        }

    /**
     * Builds the account info from agency, accountNumber, checkDigit
     * and the bank itself without any request.
     *
     * @return BankInfoAccountModel
     */
    override suspend fun fetchBankInfoAccount(
        agency: String,
        accountNumber: String,
        checkDigit: String,
        bankItemModel: BankItemModel
    ): BankInfoAccountModel = withContext(Dispatchers.IO) {
        return@withContext BankInfoAccountModel(
            agency = agency,
            accountNumber = accountNumber,
            checkDigit = checkDigit,
            bankItemModel = bankItemModel
        )
    }

    /**
     * A function that builds a session of WireTransferSession.
     *
     * @return WireTransferSession
     */
    override suspend fun fetchWireSession(
        loggedUser: LoggedWireTransferUser,
        bankInfoClient: BankInfoClientItauModel,
        wireTransferTed: WireTransferTed
    ): WireTransferSession = withContext(Dispatchers.IO) {
        return@withContext WireTransferBankMapper.toWireTransferSession(loggedUser, bankInfoClient, wireTransferTed)
    }

    /**
     * Returns the session updated with the given stage form.
     */
    override suspend fun updateWireSession(
        stageForm: StageForm,
        wireSession: WireTransferSession
    ): WireTransferSession = withContext(Dispatchers.IO) {
        return@withContext WireTransferBankMapper.updateWireTransferSession(stageForm, wireSession)
    }
}

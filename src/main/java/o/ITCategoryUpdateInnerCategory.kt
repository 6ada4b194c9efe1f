/*
 * Declares suspending loaders that turn bank items, the logged user, text, flags and bank info
 * into NavigationEvents results. Every method is suspend, so implementations may do I/O, and
 * callers must invoke them from a coroutine.
 */
package o

import br.com.daldadex.feature.banks.app.list.model.BankItemModel
import br.com.daldadex.feature.wire.transfer.commons.model.LoggedWireTransferUser
import br.com.daldadex.feature.wire.transfer.app.bank.model.BankInfoItiModel

interface ITCategoryUpdateInnerCategory {
    suspend fun loadBankItem(bankItem: BankItemModel): NavigationEvents.BankItemResult
    suspend fun loadUser(categories: LoggedWireTransferUser, action: TransferAction, visibility: Boolean): NavigationEvents.UserResult
    suspend fun loadText(title: String): NavigationEvents.ActionResult
    suspend fun loadFlag(action: Boolean): NavigationEvents.ActionResult
    suspend fun loadData(data: String): NavigationEvents.ActionResult
    /**
     * The code, accounts, agency and data list are all nullable, so implementations must handle
     * each one being absent.
     */
    suspend fun loadBankInfo(code: String?, accounts: String?, agency: String?, flag: Boolean, data: List<BankInfoItiModel>?): NavigationEvents.BankInfoResult
    suspend fun loadBankInfoList(data: String?, dataList: List<BankInfoItiModel>?): NavigationEvents.BankInfoListResult
    suspend fun loadBankInfoText(bankName: String): NavigationEvents.ActionResult
}

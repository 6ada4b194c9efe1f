/*
 * Callback that receives the bank item a row reports.
 */
package app

import br.com.daldadex.feature.banks.app.list.model.BankItemModel

interface BankItemListener {
    fun onBankItem(bank: BankItemModel)
}

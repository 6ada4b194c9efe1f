package support

import br.com.daldadex.features.banksopenfinance.app.list.model.BankItemModelOpf

/**
 * What the open-finance bank list's rows (BankItemViewHolder) report: a row's expand arrow, a tap on the
 * row itself, and the info link under the expanded row.
 */
interface BankItemListener {
    fun onExpandClick(bank: BankItemModelOpf, position: Int)

    fun onBankClick(bank: BankItemModelOpf)

    fun onInfoLinkClick()
}

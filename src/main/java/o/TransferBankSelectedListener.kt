package o

import br.com.daldadex.features.banksopenfinance.app.list.model.BankItemModelOpf

class TransferBankSelectedListener internal constructor(
    private val screen: TransferScreen
) : getWcPdReturnsDebited {

    override fun onBankItemSelected(bankItem: BankItemModelOpf) {
        OpenFinanceSession.bankSession.bind(bankItem)
        // transferFrom is lateinit: reading it before it is set throws
        screen.transferFrom.text = bankItem.name
    }
}

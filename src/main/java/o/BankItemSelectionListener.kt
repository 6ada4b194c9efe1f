package o

import br.com.daldadex.features.banksopenfinance.app.list.model.BankItemModelOpf

/**
 * Listener, amely értesít a kiválasztott elemről.
 *
 * * Az értesítés [BankItemModelOpf] osztály formájában továbbítandó.
 *
 */
interface BankItemSelectionListener {
    /**
     * Metódus meghívásakor érkezik a kiválasztott item.
     */
    fun onBankItemSelected(bankItemModel: BankItemModelOpf)
}

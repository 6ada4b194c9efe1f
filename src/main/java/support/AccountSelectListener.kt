package support

import br.com.daldadex.textvoice.features.voice.transaction.features.transfer.model.SearchAccount

/** Told which account the customer tapped in the transfer accounts list (AccountsAdapter). */
interface AccountSelectListener {
    fun onAccountSelected(account: SearchAccount)
}

/*
 * Callbacks for a bank list: a bank being selected and attaching to a Context.
 */
package o

import android.content.Context
import br.com.daldadex.feature.banks.app.list.model.BankItemModel

interface BankListCallbacks {
	fun onBankSelected(bank: BankItemModel)

	fun onAttach(context: Context)
}

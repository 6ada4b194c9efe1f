/*
 * Turns two constructor flags into one CreditLimitSignal published through LiveData, and carries a
 * dialog result handler for callers.
 */
package o

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import app.CreditLimitSignal
import br.com.daldadex.ittimeline.ui.categories.dialog.IDialogResult

class CashLimitSignal(private val createOption: Boolean, private val incomeExists: Boolean, val onResult: IDialogResult) {

    private val stateLiveData = MutableLiveData<CreditLimitSignal>()
    val state: LiveData<CreditLimitSignal>
        get() = stateLiveData

    /**
     * createOption is checked first: when it is false, NoCreateOption is set regardless of
     * incomeExists, which then selects IncomeExists or NoIncome.
     */
    fun update() {
        if (createOption.not()) {
            stateLiveData.value = CreditLimitSignal.NoCreateOption()
        }
        else if (incomeExists) {
            stateLiveData.value = CreditLimitSignal.IncomeExists()
        }
        else {
            stateLiveData.value = CreditLimitSignal.NoIncome()
        }
    }
}

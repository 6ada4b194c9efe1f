/*
 * Always builds a BalanceViewModel from the five injected collaborators, mapping each onto one
 * constructor argument. Some are renamed on the way, for example getBalanceCardInteractor becomes
 * desguiseModeInteractor and mapper becomes contract.
 */
package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class BaseCodeScannerActivity(
    private val getBalanceInteractor: GetBalanceInteractor,
    private val getLisInteractor: GetLisInteractor,
    private val getBalanceCardInteractor: ConfigActivity,
    private val getMinutesLastBalanceLoadInteractor: MinutesLastBalanceLoadInteractor,
    private val mapper: GoToSection
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        BalanceViewModel(
            lastBalance = getBalanceInteractor,
            lis = getLisInteractor,
            desguiseModeInteractor = getBalanceCardInteractor,
            minutesSinceLastBalanceLoadUseCase = getMinutesLastBalanceLoadInteractor,
            contract = mapper
        ) as T
}

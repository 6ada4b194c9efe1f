/*
 * Asks the use case whether credit cards are active, keeps the answer in flag, and publishes a
 * Loaded state through data whether or not that check succeeds.
 */
package app

import androidx.lifecycle.LiveData
import kotlinx.coroutines.launch
import o.BaseViewModel

class CreditCardsViewModel(private val isCreditCardsActiveUseCase: IsCreditCardsActiveUseCase) : BaseViewModel() {

    private val mutable = StateLiveData<CreditCardsState>()
    val data: LiveData<CreditCardsState> = mutable
    var flag = false

    fun loadCreditLimit() {
        launch {
            try {
                // If execute throws, this assignment is skipped, so flag keeps its previous value,
                // which starts as false.
                flag = isCreditCardsActiveUseCase.execute()
                mutable.setValue(CreditCardsState.Loaded())
            } catch (exception: Exception) {
                // The state is published even when the check fails
                mutable.setValue(CreditCardsState.Loaded())
            }
        }
    }
}

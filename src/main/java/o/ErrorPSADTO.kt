/*
 * View model that forwards each enabled flag straight to the presenter's updatePhones.
 */
package o

import androidx.lifecycle.ViewModel

class ErrorPSADTO(
    private val cardModel: CreditCardListPresenter
) : ViewModel() {

    fun setEnabled(enabled: Boolean) {
        cardModel.updatePhones(enabled)
    }
}

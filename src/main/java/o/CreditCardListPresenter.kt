/*
 * Forwards the phone flag straight to the view's showPhones call.
 */
package o

class CreditCardListPresenter(
    private val activity: MonthlyValueView
) {

    fun updatePhones(phone: Boolean) {
        activity.showPhones(phone)
    }

}

package o

class CreditCardListViewModel(
    private val activity: MonthlyValueView
) {

    fun updatePhones(phone: Boolean) {
        activity.showPhones(phone)
    }

}

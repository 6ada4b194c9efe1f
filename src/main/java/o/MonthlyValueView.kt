package o

/**
 * View side of [CreditCardListPresenter]: shows or hides the phones.
 */
interface MonthlyValueView {
    fun showPhones(phone: Boolean)
}

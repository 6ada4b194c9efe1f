package o

/**
 * View side of [CreditCardListViewModel]: shows or hides the phones.
 */
interface MonthlyValueView {
    fun showPhones(phone: Boolean)
}

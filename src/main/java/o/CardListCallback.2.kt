/*
 * On CardSelected, first calls the view model's GradientDnsDTO, then passes the first card's
 * PasswordRecovery value to the companion's CardSelected.
 */
package o

class CardListCallback internal constructor(
    private val insightCardViewModel: InsightCardViewModel,
    private val companion: ManageCategoriesActivity.Companion,
    private val cards: List<CardInformation>
) : CategoryCallback {
    override fun CardSelected() {
        insightCardViewModel.GradientDnsDTO()
        // cards[0] throws IndexOutOfBoundsException when the list is empty.
        ManageCategoriesActivity.Companion.CardSelected(companion, cards[0].PasswordRecovery())
    }
}

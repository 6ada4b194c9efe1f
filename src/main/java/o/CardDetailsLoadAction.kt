/*
 * On a card-details result, marks the view model LOADED and then copies the result's card list and
 * summary into it.
 */
package o

import kotlin.jvm.internal.Lambda

internal class CardDetailsLoadAction(private val detailsResponse: InsightSuggestionViewModel) :
    Lambda<Unit>(1), (CardDetailsResponse2.Result) -> Unit {

    override fun invoke(result: CardDetailsResponse2.Result) {
        detailsResponse.loadState.value = InsightSuggestionViewModel.LoadState.LOADED
        detailsResponse.cardList.value = result.cardList
        detailsResponse.summary.value = result.summary
    }
}

package o

import kotlin.jvm.internal.Lambda

internal class CardLoadAction(private val detailsResponse: InsightSuggestionViewModel) :
    Lambda<Unit>(1), (CardResponse.Result) -> Unit {

    override fun invoke(result: CardResponse.Result) {
        // An empty card list or a 204 status leaves nothing to show, so the data counts as expired.
        if (result.cardList.items.isNotEmpty() && result.statusCode.toString() != "204") {
            detailsResponse.loadState.value = InsightSuggestionViewModel.LoadState.LOADED
            detailsResponse.summary.value = result.summary
            detailsResponse.cardList.value = result.cardList
            return
        }
        detailsResponse.loadState.value = InsightSuggestionViewModel.LoadState.EXPIRED
    }
}

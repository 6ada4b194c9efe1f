/*
 * Forwards purchase contests and credit card detail display to a CreditCardInformation repository.
 * Each call suspends until the repository call returns.
 */
package o

import androidx.appcompat.app.AppCompatActivity
import br.com.daldadex.ittimeline.model.creditcard.ZalsaviaParams
import br.com.daldadex.ittimeline.model.creditcard.CreditCardDetail
import br.com.daldadex.ittimeline.model.creditcard.Purchase
import br.com.daldadex.ittimeline.model.timeline.ITTimelineItem

class CardLimitDetails(private val repository: CreditCardInformation) {
    suspend fun contestPurchase(
        purchase: Purchase,
        attributes: ZalsaviaParams
    ) {
        // The purchase and its ZalsaviaParams pass through unchanged, and any exception from
        // contest reaches the caller.
        repository.contest(purchase, attributes)
    }

    suspend fun showDetail(
        activity: AppCompatActivity,
        detail: CreditCardDetail,
        item: ITTimelineItem
    ) {
        // The activity, detail and timeline item are passed in the same order, with no checks on
        // them here.
        repository.showDetail(activity, detail, item)
    }
}

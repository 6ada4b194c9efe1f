/*
 * Wraps another CreditCardInformation and forwards almost every call to it unchanged. After
 * getTimeline, getCardDetail, getFilteredTimeline and getTimelineWithFlag return, it sets loading
 * to true, so observers can react once any of these four finishes. hasPhones is the only member
 * not forwarded; it asks PhoneAvailability instead. No results are cached or altered here.
 */
package o

import br.com.daldadex.ittimeline.model.creditcard.ZalsaviaParams
import br.com.daldadex.ittimeline.model.creditcard.CreditCardDetail
import br.com.daldadex.ittimeline.model.creditcard.Purchase
import br.com.daldadex.ittimeline.model.timeline.AccountDetail
import br.com.daldadex.ittimeline.model.timeline.ClientPackageSuper
import br.com.daldadex.ittimeline.model.timeline.ITTimeline
import java.util.Date
import o.businessFinishWithCategoryError

class TimelineRepository (private val externalRepository : CreditCardInformation): CreditCardInformation  {
    /**
     * Only the four timeline and card-detail methods write this flag, and each writes only true.
     */
    val loading = businessFinishWithCategoryError<Boolean>()

    override suspend fun getAccountDetail(accountId: String): AccountDetail {
        return externalRepository.getAccountDetail(accountId)
    }

    override suspend fun getTimeline(from: Date, to: Date): ITTimeline {
        val result = externalRepository.getTimeline(from, to)
        // The flag is set after the delegate returns; if the delegate throws, loading is left
        // unchanged.
        loading.value = true
        return result
    }

    override suspend fun getCardDetail(itemId: String, dueDate: String): CreditCardDetail {
        val result = externalRepository.getCardDetail(itemId, dueDate)
        loading.value = true
        return result
    }

    override suspend fun getFilteredTimeline(
        from: Date,
        to: Date,
        dueDate: String,
        cardNumber: String
    ): ITTimeline {
        val timeline = externalRepository.getFilteredTimeline(from, to, dueDate, cardNumber)
        loading.value = true
        return timeline
    }

    /**
     * Unlike the timeline calls, this pass-through does not touch loading.
     */
    override suspend fun getCardNumber(): String {
       return externalRepository.getCardNumber()
    }

    override suspend fun getTimelineWithFlag(
        from: Date,
        to: Date,
        includeCreditCard: Boolean
    ): ITTimeline {
        val timelineWithFlag = externalRepository.getTimelineWithFlag(from, to, includeCreditCard)
        loading.value = true
        return timelineWithFlag
    }

    override suspend fun getClient(): ClientPackageSuper {
       return externalRepository.getClient()
    }

    override suspend fun refresh() {
        externalRepository.refresh()
    }

    override suspend fun clearCache() : Boolean {
        return externalRepository.clearCache()
    }

    /**
     * This result comes from PhoneAvailability, not from externalRepository.
     */
    override suspend fun hasPhones() = PhoneAvailability.isAvailable()

    override suspend fun fetchStatus() = externalRepository.fetchStatus()

    override suspend fun  updateTextIcon() {
       externalRepository.updateTextIcon()
    }

    override suspend fun contestPurchase(purchase: Purchase, params: ZalsaviaParams) {
        externalRepository.contestPurchase(purchase, params)
    }
}

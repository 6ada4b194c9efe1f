/*
 * Implements CreditCardInformation by passing each account, timeline, card-detail, availability,
 * eligibility, refresh, submission and clear call to a wrapped CreditCardInformation and returning
 * its result unchanged. The one exception is the feature-toggle check, which asks FeatureFlag
 * instead, so its answer can differ from what the wrapped repository would report.
 */
package o

import br.com.daldadex.ittimeline.model.creditcard.ZalsaviaParams
import br.com.daldadex.ittimeline.model.creditcard.CreditCardDetail
import br.com.daldadex.ittimeline.model.creditcard.Purchase
import br.com.daldadex.ittimeline.model.timeline.AccountDetail
import br.com.daldadex.ittimeline.model.timeline.ClientPackageSuper
import br.com.daldadex.ittimeline.model.timeline.ITTimeline
import java.util.Date

/**
 * The wrapped instance holds all state and error handling; nothing here catches, so its exceptions
 * reach the caller as thrown.
 */
class CreditCardInformationDelegate(private val externalRepository: CreditCardInformation) :
    CreditCardInformation {

    override suspend fun fetchAccountDetail(cpf: String): AccountDetail = externalRepository.fetchAccountDetail(cpf)

    override suspend fun fetchTimeline(dateBegin: Date, dateEnd: Date): ITTimeline {
        return externalRepository.fetchTimeline(dateBegin, dateEnd)
    }

    override suspend fun fetchCreditCardDetail(cardId: String, showInternational: String): CreditCardDetail {
        return externalRepository.fetchCreditCardDetail(cardId, showInternational)
    }

    override suspend fun fetchCreditCardTimeline(
        dateBegin: Date,
        dateEnd: Date,
        cardId: String,
        showInternational: String
    ): ITTimeline {
        return externalRepository.fetchCreditCardTimeline(dateBegin, dateEnd, cardId, showInternational)
    }

    override suspend fun fetchStringValue(): String = externalRepository.fetchStringValue()

    override suspend fun fetchFilteredTimeline(
        dateBegin: Date,
        dateEnd: Date,
        groupKnowledge: Boolean
    ): ITTimeline {
        return externalRepository.fetchFilteredTimeline(dateBegin, dateEnd, groupKnowledge)
    }

    override suspend fun fetchClientPackage(): ClientPackageSuper = externalRepository.fetchClientPackage()

    override suspend fun checkAvailability(): Boolean = externalRepository.checkAvailability()

    /**
     * Never touches externalRepository, so swapping the repository has no effect on this result.
     */
    override suspend fun checkFeatureToggle(): Boolean = FeatureFlag.isEnabled()

    override suspend fun checkEligibility(): Boolean = externalRepository.checkEligibility()

    override suspend fun refreshData() = externalRepository.refreshData()

    /**
     * Either argument may be null and is forwarded as given; any null handling is left to the
     * repository.
     */
    override suspend fun submitZalsavia(purchaseSelected: Purchase?, params: ZalsaviaParams?) {
        externalRepository.submitZalsavia(purchaseSelected, params)
    }

    override suspend fun clearData() = externalRepository.clearData()
}

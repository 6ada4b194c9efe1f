package o

import javax.inject.Inject

/**
 * Maps Adobe tracking data through the injected mapper and saves the result in the best-offer
 * repository.
 */
class PurchaseDataResponse @Inject constructor(
    private val bestOfferRepository: BestOfferRepository,
    private val mapper: Mapper,
) {
    fun send(adobe: AdobeTrackingData) {
        val collectedData = mapper.map(adobe)
        bestOfferRepository.save(collectedData)
    }
}

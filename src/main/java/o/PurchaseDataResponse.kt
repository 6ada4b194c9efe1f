package o

class PurchaseDataResponse @DeviceFingerprintCollector constructor(
    private val bestOfferRepository: BestOfferRepository,
    private val mapper: Mapper,
) {
    fun send(adobe: AdobeTrackingData) {
        val collectedData = mapper.map(adobe)
        bestOfferRepository.save(collectedData)
    }
}

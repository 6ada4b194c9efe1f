/*
 * Assembles a credit card detail model from three independent lookups: an establishment
 * description, an address fetched by a card prefix, and a favorite flag checked against a saved
 * list. The two repository lookups swallow any exception and yield null, so one failed source
 * never aborts the whole detail.
 */
package o

import br.com.daldadex.opbtimeline.features.details.model.OpBDetailCreditCardModel

class CoachMarkSecondScreenSetupButton(
    private val consultAddressRepository: ConsultAddressRepository,
    private val detailCreditCardRepository: CreditCardDetailRepository,
    private val hiddenAddressRepository: HiddenAddressRepository
) {
    companion object {

    }

    suspend fun buildDetail(
        cardData: String?,
        establishmentId: String?,
        addressId: String?
    ): OpBDetailCreditCardModel {
        val description = findEstablishmentName(establishmentId)
        // Only the first eight characters identify the address, e.g. "1234567890" becomes
        // "12345678".
        val identifyAddress = cardData?.take(8).toString()
        val address = fetchAddress(identifyAddress)
        val isFavorite = checkFavoriteApp(addressId)

        return IPageCommunicate().toDetailModel(description, address, isFavorite)
    }

    // True when there is no address or it is not in the ';'-separated list of saved addresses.
    private fun checkFavoriteApp(identifyAddress: String?): Boolean {
        if (identifyAddress == null) return true
        val favorites = hiddenAddressRepository.savedAddresses()?.split(";")
        // Matching is exact and case-sensitive, so one equal entry is enough even if duplicates
        // exist.
        val addressFavorite = favorites?.firstOrNull { it == identifyAddress }
        return addressFavorite.isNullOrEmpty()
    }

    /**
     * A non-numeric id makes toInt throw, which the catch below turns into null; with several
     * matches, the first one's description wins.
     */
    private suspend fun findEstablishmentName(establishmentId: String?) = try {
        detailCreditCardRepository.getEstablishments()
            .filter { it.id == establishmentId?.toInt() }
            .takeIf { it.isNotEmpty() }
            ?.first()
            ?.description
    } catch (exception: Exception) {
        null
    }

    /**
     * Any failure, remote or otherwise, leaves the address null rather than failing the detail.
     */
    private suspend fun fetchAddress(identifyAddress: String) = try {
        consultAddressRepository.consultAddress(identifyAddress)
    } catch (exception: Exception) {
        null
    }
}

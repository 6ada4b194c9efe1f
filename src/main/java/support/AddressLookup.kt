/*
 * Forwards a card address request, keyed by agency, account and card number, to the injected
 * AddressRepository and returns its response unchanged.
 */
package support

import br.com.daldadex.endereco.itau.endereco.app.consulta.repository.response.CardAddressResponse

/** Delegates card address lookups to the repository. */
class AddressLookup(private val checkAddressRepository: AddressRepository) {
    suspend fun fetchAddress(
        agencyNumber: String,
        accountNumber: String,
        cardNumber: String
    ): CardAddressResponse {
        return checkAddressRepository.lookup(agencyNumber, accountNumber, cardNumber)
    }
}

package support

import br.com.daldadex.endereco.itau.endereco.app.consulta.repository.response.AccountAddressResponse
import br.com.daldadex.endereco.itau.endereco.app.consulta.repository.response.CardAddressResponse

/**
 * Looks up the addresses that [AddressLookup] and [AddressService] hand on.
 */
interface AddressRepository {
    suspend fun lookup(agencyNumber: String, accountNumber: String, cardNumber: String): CardAddressResponse

    suspend fun lookupAddress(cityCode: String?): AccountAddressResponse?
}

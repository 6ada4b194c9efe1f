/*
 * Forwards a city code, which may be null, to the repository's address lookup and returns its
 * response unchanged.
 */
package support

import br.com.daldadex.endereco.itau.endereco.app.consulta.repository.response.AccountAddressResponse

class AddressService(
    private val checkAddressRepository: AddressRepository
) {

    suspend fun fetchAddress(cityCode: String?): AccountAddressResponse? {
        return checkAddressRepository.lookupAddress(
            cityCode = cityCode
        )
    }
}

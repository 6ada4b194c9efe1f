/*
 * Declares suspending lookups for a card address, keyed by organization, card option and CNPJ, or
 * for an account address, keyed by account number.
 */
package o

import br.com.daldadex.endereco.itau.endereco.app.consulta.repository.response.AccountAddressResponse
import br.com.daldadex.endereco.itau.endereco.app.consulta.repository.response.CardAddressResponse

interface AddressDataSource {
    suspend fun fetchCardAddress(
        organizationId: String,
        cardOption: String,
        cnpj: String
    ): CardAddressResponse

    suspend fun fetchAccountAddress(accountNumber: String): AccountAddressResponse
}

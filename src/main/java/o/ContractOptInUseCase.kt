/*
 * Forwards a contract opt-in to the repository: the untyped parameter is cast to Request, its
 * fields are copied into the repository's own request type, and the repository's submit result is
 * returned unchanged.
 */
package o

import br.com.daldadex.myfinances.entity.MyFinancesContractResponse

class ContractOptInUseCase(private val myFinancesOptInRepository: MyFinancesOptInRepository) : BaseUseCase() {

    data class Request(val cpf: String,
                       val agency: String,
                       val account: String,
                       val dac: String,
                       val segment: String,
                       val name: String,
                       val serviceCode: String,
                       val serviceDescription: String,
                       val serviceValue: Double,
                       val lastDateCharge: String,
                       val validityDate: String,
                       val firstChargeDate: String
    )

    /**
     * Callers must pass a Request; any other value, including null, makes the cast throw.
     */
    override suspend operator fun invoke(params: Any?): MyFinancesContractResponse {
        return this.request(params as Request)
    }

    /**
     * Arguments are positional, so cpf comes after segment here, unlike its first place in
     * Request.
     */
    suspend fun request(card: Request): MyFinancesContractResponse =
        myFinancesOptInRepository.submit(
            MyFinancesOptInRepository.Request(
                card.agency, card.account, card.dac, card.segment, card.cpf,
                card.name, card.serviceCode, card.serviceDescription, card.serviceValue,
                card.lastDateCharge, card.validityDate, card.firstChargeDate
            )
        )
}

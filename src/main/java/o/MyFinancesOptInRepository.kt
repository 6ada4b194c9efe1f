package o

import br.com.daldadex.myfinances.entity.MyFinancesContractResponse

/** Sends the customer's opt-in to the My Finances service (ContractOptInUseCase submits it) and gives back the contract. */
interface MyFinancesOptInRepository {

    suspend fun submit(request: Request): MyFinancesContractResponse

    /** The opt-in: the customer's account and document, and the service, its value and its charge dates. */
    data class Request(
        val agency: String,
        val account: String,
        val dac: String,
        val segment: String,
        val cpf: String,
        val name: String,
        val serviceCode: String,
        val serviceDescription: String,
        val serviceValue: Double,
        val lastDateCharge: String,
        val validityDate: String,
        val firstChargeDate: String
    )
}

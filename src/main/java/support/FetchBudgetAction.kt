/*
 * Use case that fetches a budget by copying its request's customer and account fields into a
 * repository request and returning the repository's response unchanged.
 */
package support

import o.UseCase
import br.com.daldadex.myfinances.entity.BudgetResponse

class FetchBudgetAction(
    private val budgetRepository: BudgetRepository
) : UseCase<FetchBudgetAction.BudgetRequest, BudgetResponse>() {

    override suspend fun execute(dto: BudgetRequest): BudgetResponse {
        return budgetRepository.fetchBudget(
            BudgetRepository.Request(
                agency = dto.agency,
                account = dto.account,
                dac = dto.dac,
                cpf = dto.cpf
            )
        )
    }

    data class BudgetRequest(
        val cpf: String,
        val agency: String,
        val account: String,
        val dac: String
    ) {
        /**
         * Account and dac are joined with no separator in this text form.
         */
        override fun toString(): String =
            "Request(cpf=$cpf, agency=$agency, account=$account$dac)"
    }
}

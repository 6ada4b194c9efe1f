package support

import br.com.daldadex.myfinances.entity.BudgetResponse

/**
 * Fetches the budget that [FetchBudgetAction] hands on.
 */
interface BudgetRepository {
    suspend fun fetchBudget(request: Request): BudgetResponse

    /** The account whose budget is fetched, and its holder's CPF; BudgetUseCase also sends the budget value. */
    data class Request(
        val agency: String,
        val account: String,
        val dac: String,
        val cpf: String,
        val budgetValue: Double? = null
    )
}

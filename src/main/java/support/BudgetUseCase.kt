/*
 * Adapts the UseCase contract to a budget lookup by copying the fields of its own Request into a
 * BudgetRepository.Request and returning whatever fetchBudget returns.
 */
package support

import o.UseCase

class BudgetUseCase(private val budgetRepository: BudgetRepository): UseCase<Any?, Any>() {

    data class Request(
        val cpf: String,
        val agency: String,
        val account: String,
        val dac: String,
        val budgetValue: Double
    )

    override suspend fun execute(params: Any?): Any {
        /**
         * The unchecked cast throws ClassCastException for null or any other type, so callers must
         * pass this Request.
         */
        return (params as Request).let {
            budgetRepository.fetchBudget(
                request = BudgetRepository.Request(
                    agency = it.agency,
                    account = it.account,
                    dac = it.dac,
                    budgetValue = it.budgetValue,
                    cpf = it.cpf
                )
            )
        }
    }
}

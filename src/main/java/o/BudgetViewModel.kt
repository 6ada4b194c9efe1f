package o

import br.com.daldadex.myfinances.entity.BudgetResponse
import br.com.daldadex.basepfm.entity.User

class BudgetViewModel(
    private val budgetPostUseCase: BudgetPostUseCase,
    private val budgetGetUseCase: BudgetGetUseCase,
    private val user: User
) : BaseViewModel() {

    val budgetLiveData = businessFinishWithCategoryError<BudgetResponse>()
    val errorLiveData = businessFinishWithCategoryError<Throwable>()
    val textIconLiveData = businessFinishWithCategoryError<Throwable>()
    val cardListLiveData: businessFinishWithCategoryError<BudgetResponse> = businessFinishWithCategoryError()

    /**
     * chama o caso de uso de gravar o orçamento
     *
     * @param amount valor a ser gravado
     * */
    fun postBudget(amount: Double) {
        execute(
            budgetPostUseCase,
            budgetCard( amount)
        ) {
            success {
                cardListLiveData.value = it
            }

            error {
                textIconLiveData.value = it
            }
        }
    }

    /**
     * chama o caso de uso de ler o valor do orçamento
     * */
    fun loadBudget() {
        execute(budgetGetUseCase, budgetGetRequest()) {
            success {
                budgetLiveData.value = it
            }
            error {
                errorLiveData.value = it
            }
        }
    }

    /**
     * cria um [BudgetPostUseCase.BudgetPostRequest] com os dados do usuário e o valor a ser gravado
     *
     * @param amount valor a ser gravado
     * @return [BudgetPostUseCase.BudgetPostRequest]
     * @see User
     * */
    private fun budgetCard(amount: Double): BudgetPostUseCase.BudgetPostRequest {
        return BudgetPostUseCase.BudgetPostRequest(
            user.customerId,
            user.accountId,
            user.cardId,
            user.productId,
            amount
        )
    }

    /**
     * cria um [BudgetGetUseCase.BudgetGetRequest] com os dados do usuário
     *
     * @return [BudgetGetUseCase.BudgetGetRequest]
     * @see User
     * */
    private fun budgetGetRequest(): BudgetGetUseCase.BudgetGetRequest {
        return BudgetGetUseCase.BudgetGetRequest(
            user.customerId,
            user.accountId,
            user.cardId,
            user.productId
        )
    }

    /**
     * indica o estado do orçamento a partir do valor informado
     * */
    fun budgetState(budgetValue: Double): BudgetState {
        return when (budgetValue.compareTo(0.0, 0.001)) {
            0 -> BudgetState.BUDGET_NOT_SET
            1 -> BudgetState.BUDGET_SET
            else -> BudgetState.UNKNOWN_BUDGET
        }
    }

    enum class BudgetState { BUDGET_SET, BUDGET_NOT_SET, UNKNOWN_BUDGET }

    companion object
}

/*
 * Callback for a budget card response: it sets the view model's card state to ERROR or LOADED
 * based on isError over both parts of the response, then stores the response.
 */
package o

import br.com.daldadex.myfinances.presentation.customview.DashboardCardContainer
import o.BudgetResult.BudgetCardResponse

internal class CardStateUpdater(private val viewModel: EditCategoryViewModel) :
    (BudgetCardResponse) -> Unit {

    override fun invoke(budgetResponse: BudgetCardResponse) {
        updateState(budgetResponse)
    }

    fun updateState(
        budgetResponse: BudgetCardResponse
    ) {
        if (viewModel.isError(budgetResponse.first, budgetResponse.second)) {
            EditCategoryViewModel.stateOf(viewModel).value = DashboardCardContainer.State.ERROR
        } else {
            EditCategoryViewModel.stateOf(viewModel).value = DashboardCardContainer.State.LOADED
        }
        // This runs in both branches, so the response is stored even when the state is ERROR.
        EditCategoryViewModel.budgetOf(viewModel).value = budgetResponse
    }
}

package o

import br.com.daldadex.myfinances.presentation.customview.DashboardCardContainer

/**
 * Handler for data loaded callback.
 * Processes successful data fetch response and updates state.
 */
internal class DataLoadedHandler(
    private val viewModel: CategoryViewModel
) : (ExpenseSuccessfulDTO) -> Unit {

    override fun invoke(data: ExpenseSuccessfulDTO) {
        handleDataLoaded(data)
    }

    fun handleDataLoaded(data: ExpenseSuccessfulDTO) {
        viewModel.status.value = DashboardCardContainer.CardState.LOADED
        viewModel.name.value = data.name()
        viewModel.value.value = data.value()
        viewModel.category.value = CategoriesListAdapter.INSTANCE.data().data
    }
}

package o

import br.com.daldadex.myfinances.presentation.customview.DashboardCardContainer

/**
 * Marks the dashboard card as loaded and publishes the selected card's values to the view model.
 */
internal class CardSelectedHandler(
    private val viewModel: CategoryViewModel
) : (KotlinTypeResolver) -> Unit {

    override fun invoke(model: KotlinTypeResolver) {
        handleCardSelected(model)
    }

    fun handleCardSelected(card: KotlinTypeResolver) {
        viewModel.status.value = DashboardCardContainer.CardState.LOADED
        viewModel.name.value = card.cardName()
        viewModel.value.value = card.cardValue()
        viewModel.category.value = CategoriesListAdapter.INSTANCE.data().data
    }
}

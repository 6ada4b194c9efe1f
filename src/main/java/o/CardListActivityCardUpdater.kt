/*
 * Card callback that first merges the card's data into the view model's data, then sets the card's
 * content as the view model's text icon value.
 */
package o

import kotlin.jvm.internal.Lambda

internal class CardListActivityCardUpdater(private val viewModel: ManageCategoriesViewModel, private val companion: ManageCategoryExpenseAdapter.Companion) : Lambda<Any>(1), Function1<Any, Any> {

    override fun invoke(argument: Any): Any {
        updateCard(argument as CreateCategoryActivityLambda.Card)
        return Unit
    }

    fun updateCard(card: CreateCategoryActivityLambda.Card) {
        viewModel.data().update(card.data(), companion)
        // This assignment replaces whatever value the text icon held before.
        ManageCategoriesViewModel.textIcon(viewModel).value = card.data().content()
    }
}

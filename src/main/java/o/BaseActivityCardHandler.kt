/*
 * Callback for one untyped argument: casts it to a card and merges the card's data into the view
 * model's data using the held companion.
 */
package o

import kotlin.jvm.internal.Lambda

internal class BaseActivityCardHandler(private val viewModel: ManageCategoriesViewModel, private val companion: ManageCategoryExpenseAdapter.Companion) : Lambda<Any>(1), Function1<Any, Any> {

    override fun invoke(argument: Any): Any {
        // Any argument that is not a card throws ClassCastException here.
        applyCard(argument as CreateCategoryActivityLambda.Card)
        return Unit
    }

    fun applyCard(card: CreateCategoryActivityLambda.Card) {
        viewModel.data().update(card.data(), companion)
    }
}

/*
 * Builds an InsightCardViewModel on each invoke, pairing the given use case with the category name
 * read from the manage-categories view model.
 */
package o

import kotlin.jvm.internal.Lambda

internal class InsightCardFactory(
    private val useCase: InsightCardUseCase,
    private val viewModel: ManageCategoriesViewModel
) : Lambda<Any?>(0), NullaryFunction<InsightCardViewModel> {

    override fun invoke(): InsightCardViewModel {
        return create()
    }

    fun create(): InsightCardViewModel {
        return InsightCardViewModel(useCase, ManageCategoriesViewModel.categoryName(viewModel))
    }
}

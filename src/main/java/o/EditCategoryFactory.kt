/*
 * Zero-argument factory that builds an edit-category view model from the held categories list plus
 * the category id, name, icon and color it reads from the manage view model.
 */
package o

import kotlin.jvm.internal.Lambda

internal class EditCategoryFactory(private val categoriesList: CategoriesListActivityLambda, private val viewModel: ManageCategoriesViewModel) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any {
        return createEditCategoryViewModel()
    }

    fun createEditCategoryViewModel(): EditCategoryViewModel {
        val list = categoriesList
        // These fields are read on each invoke, so every new view model gets the manage view
        // model's values as they stand at that call.
        val categoryId = ManageCategoriesViewModel.categoryId(viewModel)
        val categoryName = ManageCategoriesViewModel.categoryName(viewModel)
        val categoryIcon = ManageCategoriesViewModel.categoryIcon(viewModel)
        val categoryColor = ManageCategoriesViewModel.categoryColor(viewModel)
        return EditCategoryViewModel(list, categoryId, categoryName, categoryIcon, categoryColor)
    }
}

package br.com.daldadex.ittimeline.ui.categories

/**
 * Told by the manage-category adapters when the edit button of a row is tapped. The adapters put
 * the tapped category in CreateCategoryActivity.editCategory before calling editCategory.
 */
interface IEditCategory {
    fun editCategory()
}

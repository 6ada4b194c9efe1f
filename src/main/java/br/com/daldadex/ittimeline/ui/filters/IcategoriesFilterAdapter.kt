package br.com.daldadex.ittimeline.ui.filters

import br.com.daldadex.ittimeline.model.category.ITCategory
import br.com.daldadex.ittimeline.model.category.redesign.ITCategoryChild

/**
 * Receives the category picked in the category list, to filter the timeline by it.
 */
interface IcategoriesFilterAdapter {
    fun setCategoryFilter(category: ITCategory)

    fun setCategoryNewFilter(category: ITCategoryChild)
}

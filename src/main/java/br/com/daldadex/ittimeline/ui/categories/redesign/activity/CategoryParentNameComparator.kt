package br.com.daldadex.ittimeline.ui.categories.redesign.activity

import br.com.daldadex.ittimeline.model.category.redesign.ITCategoryParent
import o.getSelectedValues

class CategoryParentNameComparator<T> : Comparator<T> {

    override fun compare(first: T, second: T): Int {
        return getSelectedValues.CardSelected(
            (first as ITCategoryParent).name as Comparable<*>?,
            (second as ITCategoryParent).name as Comparable<*>?
        )
    }
}

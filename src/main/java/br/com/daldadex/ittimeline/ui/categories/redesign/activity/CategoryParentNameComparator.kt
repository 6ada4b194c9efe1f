/*
 * Orders items by ITCategoryParent name; any other type throws ClassCastException, and
 * compareValues sorts null names first.
 */
package br.com.daldadex.ittimeline.ui.categories.redesign.activity

import br.com.daldadex.ittimeline.model.category.redesign.ITCategoryParent

class CategoryParentNameComparator<T> : Comparator<T> {

    override fun compare(first: T, second: T): Int {
        return compareValues(
            (first as ITCategoryParent).name as Comparable<*>?,
            (second as ITCategoryParent).name as Comparable<*>?
        )
    }
}

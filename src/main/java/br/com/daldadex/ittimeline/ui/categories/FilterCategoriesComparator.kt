/*
 * Orders categories by name. Every element is cast to ITCategory, so elements of any other type
 * throw ClassCastException.
 */
package br.com.daldadex.ittimeline.ui.categories

import br.com.daldadex.ittimeline.model.category.ITCategory

import java.util.Comparator

class FilterCategoriesComparator<T> : Comparator<T> {
    override fun compare(first: T, second: T): Int {
        return compareValues(
            (first as ITCategory).name, (second as ITCategory).name
        )
    }
}

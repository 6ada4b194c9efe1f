package br.com.daldadex.ittimeline.ui.filters

import br.com.daldadex.ittimeline.model.category.ITCategory
import java.util.Comparator

/**
 * Compares two instances [T] of [ITCategory] by [ITCategory.name], in ascending order
 */
class CategoriesFilterComparator<T> : Comparator<T> {
    /**
     * Any element that is not an ITCategory fails the cast with ClassCastException.
     */
    override fun compare(p1: T, p2: T): Int =
            compareValues((p1 as ITCategory).name, (p2 as ITCategory).name)
}

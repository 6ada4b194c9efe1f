/*
 * Sorts category children by name after lowercasing it.
 */
package br.com.daldadex.ittimeline.ui.categories.redesign.adapter

import br.com.daldadex.ittimeline.model.category.redesign.ITCategoryChild
import br.com.daldadex.ittimeline.util.DateUtils

class ChildNameComparator<T> : Comparator<T> {
    /**
     * Throws if either argument is not an ITCategoryChild or its name is null.
     */
    override fun compare(o1: T?, o2: T?): Int =
        compareValues((o1 as ITCategoryChild).name!!.lowercase(DateUtils.BR_LOCALE), (o2 as ITCategoryChild).name!!.lowercase(DateUtils.BR_LOCALE))
}

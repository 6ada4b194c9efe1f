/*
 * Orders ValueItem objects by value(); an argument that is not a ValueItem throws
 * ClassCastException.
 */
package br.com.daldadex.myfinances.presentation.customview

import support.ValueItem

class DailyExpenseGraphicValueComparator<T> : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int = compareValues(
        (o1 as ValueItem).value(),
        (o2 as ValueItem).value()
    )
}

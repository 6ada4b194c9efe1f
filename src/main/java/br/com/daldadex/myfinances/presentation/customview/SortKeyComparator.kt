/*
 * Orders SortKeyProvider items by sortKey via compareValues, where null sorts first.
 */
package br.com.daldadex.myfinances.presentation.customview

import o.SortKeyProvider

class SortKeyComparator<T : SortKeyProvider> : Comparator<T> {
    override fun compare(o1: T, o2: T) = compareValues(o1.sortKey, o2.sortKey)
}

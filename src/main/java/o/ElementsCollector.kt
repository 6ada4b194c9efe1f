/*
 * Sorts comparables in descending order by swapping the arguments to compareTo. Its reversed form
 * returns NaturalOrderComparator rather than a wrapper.
 */
package o

import java.util.Comparator

internal object ElementsCollector : Comparator<Comparable<Any>> {
    override fun compare(first: Comparable<Any>, second: Comparable<Any>): Int {
        return second.compareTo(first)
    }

    @Suppress("UNCHECKED_CAST")
    override fun reversed(): Comparator<Comparable<Any>> {
        return NaturalOrderComparator
    }
}

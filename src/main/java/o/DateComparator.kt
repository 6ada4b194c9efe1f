/*
 * Sorts elements ascending by DateOption.index; an element of any other type throws
 * ClassCastException.
 */
package o

import java.util.Comparator

class DateComparator<T> : Comparator<T> {
    override fun compare(p0: T, p1: T): Int {
        return compareValues(
            (p0 as DateOption).index(),
            (p1 as DateOption).index()
        )
    }
}

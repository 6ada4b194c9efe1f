/*
 * Sorts elements ascending by SwitchScreenItem.position; an element of any other type throws
 * ClassCastException.
 */
package o

import java.util.Comparator

class SwitchScreenComparator<T> : Comparator<T> {
    override fun compare(p0: T, p1: T): Int {
        return compareValues(
            (p0 as br.com.daldadex.pf.api.model.SwitchScreenItem).position(),
            (p1 as br.com.daldadex.pf.api.model.SwitchScreenItem).position()
        )
    }
}

/*
 * Orders Comparable values by their own compareTo; reversed() returns the ElementsCollector
 * object.
 */
package o

internal object NaturalOrderComparator : Comparator<Comparable<Any>> {
    override fun reversed(): Comparator<Comparable<Any>> = ElementsCollector

    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = a.compareTo(b)
}

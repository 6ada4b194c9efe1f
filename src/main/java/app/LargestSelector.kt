/*
 * Picks the item with the highest rank from an iterable in a single pass, and returns null when
 * the iterable is empty.
 */
package app

import kotlin.jvm.internal.Lambda


internal object LargestSelector : Lambda<RankedItem?>(1), Function1<Iterable<RankedItem>, RankedItem?> {
    public override fun invoke(iterable: Iterable<RankedItem>): RankedItem? {
        val iterator = iterable.iterator()
        if (!iterator.hasNext()) {
            return null
        }
        var candidate = iterator.next()
        var maxValue = candidate.rank()
        while (iterator.hasNext()) {
            val current = iterator.next()
            val currentValue = current.rank()
            // The strict comparison keeps the earliest of equal ranks: ranks 3, 7, 7 return the
            // second item.
            if (maxValue < currentValue) {
                candidate = current
                maxValue = currentValue
            }
        }
        return candidate
    }
}

/*
 * Predicate returning ScrollItem.matches() unchanged; maxMatchingItem pairs it with
 * MaxItemSelector.
 */
package app

import kotlin.jvm.internal.Lambda


internal object MatchingFilter : Lambda<Boolean>(1), Function1<ScrollItem, Boolean> {
    override fun invoke(p1: ScrollItem): Boolean {
        val matching: Boolean = p1.matches()
        return matching
    }
}

/*
 * True exactly when ScrollItem.matches() is false, mirroring MatchingFilter; maxNonMatchingItem
 * uses it.
 */
package app

import kotlin.jvm.internal.Lambda


internal object NonMatchingFilter : Lambda<Boolean>(1), Function1<ScrollItem, Boolean> {
    override fun invoke(p1: ScrollItem): Boolean {
        val matching: Boolean = p1.matches()
        return !matching
    }
}

package app

import o.DeviceCoresCollector
import o.onScroll

internal object NonMatchingFilter : DeviceCoresCollector(1), onScroll<ScrollItem, Boolean> {
    override fun invoke(p1: ScrollItem): Boolean {
        val matching: Boolean = p1.matches()
        // This is the exact complement of MatchingFilter, so each item passes exactly one filter.
        return !matching
    }
}

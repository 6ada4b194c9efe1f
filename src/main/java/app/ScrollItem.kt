package app

/**
 * An item that MatchingFilter and NonMatchingFilter split into two groups by matches().
 */
interface ScrollItem {
    fun matches(): Boolean
}

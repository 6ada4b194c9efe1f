package app

/**
 * Told by [ExpiryTimer] when its whole duration has passed.
 */
interface ExpiryListener {
    fun onExpired()
}

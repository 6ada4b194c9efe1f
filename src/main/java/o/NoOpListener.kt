/*
 * Implements the retry listener by ignoring both the retry and the dismiss callbacks.
 */
package o

class NoOpListener : RetryTracking.Listener {
    override fun onRetry() {}

    override fun onDismiss() {}
}

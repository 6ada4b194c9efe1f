package o

interface RetryTracking {
    interface Listener {
        fun onRetry()

        fun onDismiss()
    }
}

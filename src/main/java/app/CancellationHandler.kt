package app

/**
 * Runs when the work that it is attached to is cancelled; [cause] is why, or null.
 */
internal abstract class CancellationHandler {
    abstract fun invoke(cause: Throwable?)
}

package o

/**
 * The state of a block or job that completed by throwing: it carries the throwable, so a failure
 * goes through the same state update as a normal value.
 */
public open class FailedResult(
    @JvmField val cause: Throwable
)

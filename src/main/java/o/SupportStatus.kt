package o

/**
 * A support status that ExpenseSummaryHandler shows. Reading it may take a while (it may ask the
 * backend), so the handler reads it off the main thread.
 */
internal fun interface SupportStatus {

    /** Reads the status, asking for a fresh copy where [refresh] is true. */
    fun read(refresh: Boolean): RecoveryStatus.Entry
}

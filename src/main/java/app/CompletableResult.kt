/*
 * Lets a pending result be settled with either a value or an error.
 */
package app

interface CompletableResult<T> : PendingResult<T> {
    fun complete(value: T): Boolean
    fun completeWithError(throwable: Throwable): Boolean
}

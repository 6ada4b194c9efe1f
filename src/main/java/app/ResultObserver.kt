/*
 * Job attached to its parent on creation; complete stores the value, completeExceptionally stores
 * the error wrapped in FailedResult, and both getters cast the stored value to T.
 */
package app

import o.FailedResult

internal class ResultObserver<T>(parent: JobHandle) : BaseJob(true), CompletableResult<T> {
	init {
		attachToParent(parent)
	}

	@Suppress("UNCHECKED_CAST")
	override fun getResult(): T = completedValue() as T

	@Suppress("UNCHECKED_CAST")
	override suspend fun awaitResult(): T = awaitCompletion() as T

	override fun complete(value: T): Boolean = tryComplete(value)

	override fun completeExceptionally(e: Throwable): Boolean = tryComplete(FailedResult(e))

	override val isBuffered: Boolean
		get() = true
}

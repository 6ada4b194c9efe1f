/*
 * Carries a Throwable as a coroutine context element, found through its companion Key.
 */
package o

import kotlin.coroutines.CoroutineContext

class ErrorContextElement(
	@JvmField val error : Throwable
) : CoroutineContext.Element {

	override val key: CoroutineContext.Key<*> = Key

	companion object Key : CoroutineContext.Key<ErrorContextElement>
}

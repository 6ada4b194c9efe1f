package o

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

// The previous values of a context's thread elements, recorded in order so restore can undo them.
class ThreadElementsState(@JvmField val context: CoroutineContext, size: Int) {
	private val values = arrayOfNulls<Any>(size)
	private val elements = arrayOfNulls<ThreadContextElement<Any?>>(size)
	private var count = 0

	@Suppress("UNCHECKED_CAST")
	fun update(element: ThreadContextElement<*>, value: Any?) {
		values[count] = value
		elements[count++] = element as ThreadContextElement<Any?>
	}

	// Restores in reverse order of update, so the element updated first is restored last.
	fun restore(context: CoroutineContext) {
		for (i in count - 1 downTo 0) {
			elements[i]!!.restoreThreadContext(context, values[i])
		}
	}
}

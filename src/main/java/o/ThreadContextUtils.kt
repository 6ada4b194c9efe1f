package o

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement
import o.Symbol

public object ThreadContextUtils {

	@JvmField
	val noThreadElements = Symbol("NO_THREAD_ELEMENTS")

	/**
	 * Returns 0 when [context] holds no [ThreadContextElement], the element itself
	 * when it holds exactly one, and otherwise the number of such elements.
	 */
	@JvmStatic
	fun countThreadElements(context: CoroutineContext): Any {
		val count = context.fold<Any?>(0) { acc, elem ->
			if (elem !is ThreadContextElement<*>)
				acc
			else {
				// An accumulator that is already an element stands for a count of one.
				val accValue = acc as? Int ?: 1
				if (accValue == 0) elem else accValue + 1
			}
		}

		return count!!
	}

	@JvmStatic
	fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {

		// A null state recounts the elements. A count passed in skips the fold.
		var oldState : Any? = oldState?: countThreadElements(context)

		return when {
			oldState == 0 -> noThreadElements
			oldState is Int -> {

				// Each element's previous value is recorded in the state so that restore can undo
				// it.
				return context.fold(ThreadElementsState(context, oldState)) { state, element ->

					if (element is ThreadContextElement<*>)
						state.update(element, element.updateThreadContext(state.context))


					state
				}
			}

			else -> {
				// Any non-Int count is the single element itself.
				oldState as ThreadContextElement<Any?>
				return oldState.updateThreadContext(context)
			}
		}
	}

	/**
	 * Restores the state previously returned by [updateThreadContext].
	 *
	 * @param context the [CoroutineContext] whose elements are restored
	 * @param oldState the state returned by [updateThreadContext]
	 */
	@JvmStatic
	public fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
		when {
			oldState === noThreadElements -> return
			oldState is ThreadElementsState -> oldState.restore(context)
			else -> {
				// Only one element exists here, so the first ThreadContextElement found is the one
				// whose state is restored.
				var value = context.fold<ThreadContextElement<*>?>(null){
					it , element ->

					it ?: element as? ThreadContextElement<*>
				}

				val elem = value as ThreadContextElement<Any?>
				elem.restoreThreadContext(context, oldState)
			}
		}
	}
}

package app

import kotlin.coroutines.CoroutineContext

// Context element that serves as its own key.
internal object EmptyContextElement : CoroutineContext.Element, CoroutineContext.Key<EmptyContextElement> {

    override val key: CoroutineContext.Key<*>
        get() = this
}

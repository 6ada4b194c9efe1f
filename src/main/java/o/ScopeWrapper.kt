package o

class ScopeWrapper(
    override val coroutineContext: ScopeContext
) : CoroutineContextOwner {

    override fun toString() = "CoroutineScope(coroutineContext=$coroutineContext)"
}

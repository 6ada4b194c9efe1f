package support

interface ContextScrollCallbacksProvider {

    fun callbacks(): ContextScrollCallbacks
}

/*
 * Singleton provider that delegates every callbacks() call to
 * ContextScrollCallbacksFactory.create().
 */
package support

object DefaultContextScrollCallbacksProvider : ContextScrollCallbacksProvider {

    override fun callbacks(): ContextScrollCallbacks {
        return ContextScrollCallbacksFactory.create()
    }
}

/*
 * Keeps one container, shared by all instances through the companion, that onStart rebuilds: the
 * old one is closed, and the new one binds itself to the Context stored by onAttach and loads
 * every catalog module. onAttach must therefore run before onStart.
 */
package o

import android.content.Context

class InnerSameCategory : ContextCallbacks {

    companion object {

        private var subscription: DependencyContainer? = null

        val currentSubscription: DependencyContainer?
            get() = Companion.subscription
    }

    private var context: Context? = null

    override fun onAttach(context: Context) {
        this.context = context
    }

    override fun onStart() {
        if (context == null) {
            throw IllegalArgumentException("Context is null")
        }
        subscribe()
    }

    private fun subscribe() {
        subscription?.close()
        subscription = DependencyContainers.create {
            this@InnerSameCategory.context?.let { ctx ->
                ContainerContext.bind(this, ctx)
                loadModules(*ModuleCatalog.instance.modules().toTypedArray())
            }
        }
    }
}

/*
 * Keeps a context from attach; start then cancels any earlier subscription and creates one that
 * binds that context and updates it with every registered module, so attach must come first.
 */
package o

import android.content.Context

class PlayServicesStarter : ServiceStarter {

    private var context: Context? = null

    override fun attach(context: Context) {
        this.context = context
    }

    override fun start() {
        // The let block also runs for a null context, where requireNotNull throws
        // IllegalArgumentException.
        context.let {
            requireNotNull(it) { "Context is null" }
            startSubscription()
        }
    }

    private fun startSubscription() {
        job?.cancel()
        job = createSubscription {
            val ctx = this@PlayServicesStarter.context

            if (ctx != null) {
                bindContext(ctx)
                update(*ModuleRegistry.modules().toTypedArray())
            }
        }
    }

    companion object {
        /**
         * Kept in the companion object, so starting any instance cancels the subscription made by
         * another.
         */
        var job: Subscription? = null
            private set
    }

}

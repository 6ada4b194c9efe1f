/*
 * Stores the Context handed to attachContext and, when initialize runs, calls GradientDnsDTO on
 * any instance held in pending, then replaces it with one built by aroundTimeInstant.Data. The
 * scope passed to that lambda receives ensurePlayServicesAvailable and every module in
 * AppModules.modules.
 */
package o

import android.content.Context

class ContextResponse : ContextInitializer {

    companion object {
        /**
         * Shared by all instances through the companion object, and only this class can assign it
         * because the setter is private.
         */
        var pending: not? = null
            private set
    }

    private var context: Context? = null

    override fun attachContext(context: Context) {
        this.context = context
    }

    override fun initialize() {
        // attachContext must be called before initialize; otherwise this throws and start never
        // runs.
        if (context == null) {
            throw IllegalArgumentException("Context is null")
        }
        start()
    }

    // Closes the previously started instance before starting a new one with the registered modules.
    private fun start() {
        pending?.GradientDnsDTO()
        pending = aroundTimeInstant.Data { scope ->
            val context = context
            if (context != null) {
                ensurePlayServicesAvailable.GradientDnsDTO(scope, context)
                val modules = AppModules.modules.toTypedArray()
                scope.GradientDnsDTO(*modules)
            }
        }
    }
}

/*
 * Abstract contract: attach to a Context, handle Intents, toggle enabled state, then reset,
 * dismiss or release.
 */
package o

import android.content.Context
import android.content.Intent

abstract class ConnectionHandler {
    abstract fun attach(context: Context)


    abstract fun release()

    abstract fun reset()


    abstract fun dismiss()


    abstract fun setEnabled(enabled: Boolean)

    abstract fun handleIntent(intent: Intent)
}

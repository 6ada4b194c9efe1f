/*
 * Callback a holder invokes with a Context once one is available.
 */
package o

import android.content.Context

interface ContextListener {
    fun onContextAvailable(context: Context)
}

/*
 * Declares a two-step contract: a start action and setup from a Context.
 */
package o

import android.content.Context

interface ContextCallbacks {

    fun start()

    fun initialize(contextOwner: Context)
}

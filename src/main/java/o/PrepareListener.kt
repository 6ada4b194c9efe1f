/*
 * Declares two onPrepare callbacks, one with no arguments and one receiving a Context.
 */
package o

import android.content.Context

interface PrepareListener {
    fun onPrepare()

    fun onPrepare(ctx: Context)
}

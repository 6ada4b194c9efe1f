/*
 * Holds one process-wide, nullable Context that callers set and read back.
 */
package o

import android.content.Context

object ContextData {
    private var context: Context? = null
    fun getContext(): Context? {
        return context
    }
    fun setContext(context: Context?) {
        this.context = context
    }
}

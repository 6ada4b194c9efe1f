/*
 * Holds one process-wide Context, null until setContext runs; each later call replaces it.
 */
package common

import android.content.Context

object ContextHolder {

    private var appContext: Context? = null

    @JvmStatic
    fun setContext(context: Context?) {
        appContext = context
    }

    @JvmStatic
    fun getContext(): Context? {
        return appContext
    }
}

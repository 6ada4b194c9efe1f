/*
 * Declares loading statements by id or by context, and observing banners.
 */
package o

import android.content.Context

interface StatementsHost {
    fun load(id: String)

    fun observe(scope: (Banner) -> Unit)

    fun load(context: Context)
}

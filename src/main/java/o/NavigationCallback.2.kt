/*
 * Declares one navigate method taking a context, url, HTML flag and timeout.
 */
package o

import android.content.Context

interface NavigationCallback {
    fun navigate(context: Context, url: String, isHtml: Boolean, timeout: Double)
}

/*
 * Declares a single hook that is handed an Android Context.
 */
package o

import android.content.Context

interface SessionCallback {
    fun attach(context: Context)
}

/*
 * Holds one process-wide Context, null until code assigns it.
 */
package app

import android.content.Context

object AppContextHolder {
    var context: Context? = null
}

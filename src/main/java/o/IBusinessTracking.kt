/*
 * Holds one process-wide nullable Context that any caller may set or read.
 */
package o

import android.content.Context

object IBusinessTracking {
    var context: Context? = null
        get() = field
        set(value) { field = value }
}

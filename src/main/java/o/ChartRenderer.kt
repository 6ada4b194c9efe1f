package o

import android.os.Handler

/** What PollingThread drives: it posts update() to handler while isRunning holds. */
interface ChartRenderer {
    val isRunning: Boolean
    val handler: Handler
    fun update()
}

package o

import android.view.View
import android.view.accessibility.AccessibilityEvent
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

object AccessibilityNotifier {

    // Sends a focus event for the view after a delay of five seconds.
    fun announce(view: View) {
        val executor = Executors.newSingleThreadScheduledExecutor()
        val task = Runnable {
            notifyView(view)
        }

        executor.schedule(task, 5, TimeUnit.SECONDS)
    }

    private fun notifyView(view: View) {
        view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }
}

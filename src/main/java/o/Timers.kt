/*
 * Wraps a lambda in a one-shot TimerTask, run once on this Timer's thread after delay
 * milliseconds.
 */
package o

import java.util.Timer
import java.util.TimerTask

inline fun Timer.schedule(crossinline action: () -> Unit, delay: Long) {
    schedule(
        object : TimerTask() {
            override fun run() {
                action()
            }
        },
        delay
    )
}

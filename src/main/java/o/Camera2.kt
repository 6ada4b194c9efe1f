/*
 * Supplies nested helpers: two continuation objects that store a resumed value, flag their label
 * and hand themselves back to accessSuspend8200 or accessSuspend10600 with a null first argument,
 * and an autofocus callback that releases a latch.
 */
package o

import android.hardware.Camera
import java.util.concurrent.CountDownLatch
import kotlin.coroutines.Continuation

class Camera2 {
    private class Suspend8200Continuation(
        private val outer: Camera2,
        continuation: Continuation<Any?>
    ) : ViewElement(
        continuation
    ) {
        var result: Any? = null
        var label = 0
        var savedFirst: Any? = null
        var savedSecond: Any? = null
        override fun invokeSuspend(obj: Any?): Any? {
            this.result = obj
            // OR with Int.MIN_VALUE sets only the sign bit, so label 2 becomes Int.MIN_VALUE + 2.
            this.label = this.label or Int.MIN_VALUE
            return this.outer.accessSuspend8200(null, this)
        }
    }

    private class FocusLatchCallback(private val waitForFocus: CountDownLatch) : Camera.AutoFocusCallback {
        override fun onAutoFocus(success: Boolean, camera: Camera?) {
            // Counts down whether success is true or false, so a waiter is released even when
            // focus fails.
            this.waitForFocus.countDown()
        }
    }

    private class Suspend10600Continuation(
        private val outer: Camera2,
        continuation: Continuation<Any?>
    ) : ViewElement(
        continuation
    ) {
        var result: Any? = null
        var savedFirst: Any? = null
        var savedSecond: Any? = null
        var label = 0
        override fun invokeSuspend(obj: Any?): Any? {
            this.result = obj
            this.label = this.label or Int.MIN_VALUE
            return this.outer.accessSuspend10600(null, this)
        }
    }
}

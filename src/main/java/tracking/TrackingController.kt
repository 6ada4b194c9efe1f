/*
 * Wraps a TrackingCallbacks and forwards lifecycle calls to it. start runs a fixed setup sequence
 * that ends with the application bound. stopTracking, trackEvent and clearTracking each forward
 * one call and return the controller. Every call also updates the seed and slot counters in the
 * companion object, so all instances share them. Each method reads the nullable callbacks field
 * and skips the forwarded call when it is null.
 */
package tracking

import android.app.Application

class TrackingController(trackingCallbacks: TrackingCallbacks) {
    /**
     * Set once from the constructor argument and never reassigned; every forwarding method
     * null-checks it before use.
     */
    private val callbacks: TrackingCallbacks?

    companion object {
        // Call counters: every update keeps seed odd and slot even, so the throwing branches are never taken.
        private var slot = 0
        private var seed = 1
    }

    init {
        this.callbacks = trackingCallbacks
    }

    /**
     * Trace from the initial slot 0 and seed 1: after one start call, slot is 24 and seed is 21.
     * Unlike the other public methods, start returns nothing, so it cannot begin a chain.
     */
    fun start(application: Application) {
        val i: Int = seed + 95
        slot = i % 128
        setUp(application)
        val application1: Int = seed
        val i1: Int = application1 + 3
        slot = i1 % 128
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Returns this even when callbacks is null, so calls can be chained, as in
     * trackEvent("a").stopTracking().
     */
    fun stopTracking(): TrackingController {
        val i = seed + 45
        slot = i % 128
        val current = callbacks
        if (i % 2 != 0) {
            throw NullPointerException()
        }
        if (current == null) {
            return this
        }
        current.stop()
        slot = (seed + 35) % 128
        return this
    }

    /**
     * The counters move both around the track call and after it, so they change even when
     * callbacks is null.
     */
    fun trackEvent(event: String): TrackingController {
        val current = callbacks
        if (current != null) {
            seed = (slot + 17) % 128
            current.track(event)
            val i4: Int = slot + 113
            seed = i4 % 128
        }
        val i = seed + 105
        slot = i % 128
        if (i % 2 != 0) {
            throw NullPointerException()
        }
        return this
    }

    fun clearTracking(): TrackingController {
        val i1 = seed + 5
        slot = i1 % 128
        val current = callbacks
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
        if (current == null) {
            return this
        }
        current.clear()
        seed = (slot + 87) % 128
        return this
    }

    /**
     * Runs attach, release, flush, reset, pause and then bind, in that order; only attach and bind
     * receive the application.
     */
    private fun setUp(application: Application) {
        val i1 = slot + 13
        seed = i1 % 128
        attachCallbacks(application)
        releaseCallbacks()
        flushCallbacks()
        clearCallbacks()
        pauseCallbacks()
        bindCallbacks(application)
        if (i1 % 2 == 0) {
            throw NullPointerException()
        }
        seed = (slot + 37) % 128
    }

    private fun pauseCallbacks() {
        val current = callbacks
        if (current != null) {
            seed = (slot + 81) % 128
            current.pause()
        }
        val i1 = seed + 9
        slot = i1 % 128
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
    }

    private fun bindCallbacks(application: Application) {
        seed = (slot + 23) % 128
        val current = callbacks
        if (current != null) {
            slot = (seed + 69) % 128
            current.bind(application)
        }
    }

    private fun attachCallbacks(application: Application) {
        val callbacksi = slot + 57
        seed = callbacksi % 128
        if (callbacksi % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        val current = callbacks
        if (current != null) {
            current.attach(application)
        }
        slot = (seed + 83) % 128
    }

    private fun releaseCallbacks() {
        val callbacksi = slot + 89
        seed = callbacksi % 128
        if (callbacksi % 2 == 0) {
            throw NullPointerException()
        }
        val current = callbacks
        if (current != null) {
            current.release()
        }
        slot = (seed + 119) % 128
    }

    /**
     * slot is updated before the null check, so the counters advance even when there are no
     * callbacks.
     */
    private fun flushCallbacks() {
        slot = (seed + 65) % 128
        val current = callbacks
        if (current != null) {
            val i1 = seed + 89
            slot = i1 % 128
            current.flush()
            if (i1 % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }
    }

    /**
     * Calls reset on the callbacks, not clear; clear is reached only through clearTracking.
     */
    private fun clearCallbacks() {
        val i = seed + 117
        slot = i % 128
        if (i % 2 != 0) {
            throw NullPointerException()
        }
        val current = callbacks
        if (current != null) {
            current.reset()
            seed = (slot + 87) % 128
        }
        val i1 = slot + 113
        seed = i1 % 128
        if (i1 % 2 == 0) {
            throw NullPointerException()
        }
    }
}

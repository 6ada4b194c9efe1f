/*
 * Extends ReferenceCounter with two abilities. It can wake the owning thread from another thread,
 * through the current ParkRegistry when one exists and LockSupport otherwise. It can also hand
 * timers to the shared TimerHolder instance.
 */
package o

import java.util.concurrent.locks.LockSupport

abstract class OwnedReferenceCounter : ReferenceCounter() {
    protected abstract fun ownerThread(): Thread

    protected fun unparkOwner() {
        val owner = ownerThread()
        if (Thread.currentThread() != owner)
            ParkRegistry.current()?.wake(owner) ?: LockSupport.unpark(owner)
    }

    protected fun scheduleTimer(delayNanos: Long, timer: TimerWheel.Timer) {
        if (BuildConfig.ASSERTIONS_ENABLED && this === TimerHolder.instance) throw AssertionError()
        TimerHolder.instance.schedule(delayNanos, timer)
    }
}

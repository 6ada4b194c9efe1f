/*
 * Tracks use counts in one Long, plus a lazily created queue of pending tasks. A normal use adds 1
 * and a rejected one adds 1 shl 32, so one rejected and two normal uses give 4294967298.
 * onReleased runs when the count falls to zero after any non-rejected increment.
 */
package o

abstract class ReferenceCounter : LifecycleBase() {
    private var count = 0L
    private var pendingRelease = false
    private var tasks: TaskQueue<PendingTask<*>>? = null

    
    /**
     * Runs at most one queued task: zero asks to be called again at once, and Long.MAX_VALUE means
     * nothing was waiting.
     */
    open fun idleDelay(): Long = if (runNextTask()) 0L else Long.MAX_VALUE

    protected open fun canRelease(): Boolean = queueIsEmpty()

    
    protected open fun onReleased() {}

    open fun isExclusive(): Boolean = false

    protected open fun pollDelay(): Long = if (tasks?.isEmpty != false) Long.MAX_VALUE else 0L

    fun runNextTask(): Boolean = tasks?.poll()?.also { it.run() } != null

    fun enqueue(task: PendingTask<*>) {
        (tasks ?: TaskQueue<PendingTask<*>>().also { tasks = it }).add(task)
    }

    /**
     * Becomes true once a rejected unit is counted, since normal units alone stay below 1 shl 32.
     */
    fun isHighCount(): Boolean = count >= countUnit(true)

    fun queueIsEmpty(): Boolean = (tasks?.isEmpty) ?: true

    fun incrementUseCount(isRejected: Boolean = false) {
        count += countUnit(isRejected)
        if (!isRejected) pendingRelease = true
    }

    fun decrementUseCount(isRejected: Boolean = false) {
        count -= countUnit(isRejected)
        if (count > 0L) return
        if (BuildConfig.ASSERTIONS_ENABLED && count != 0L) throw AssertionError()
        if (pendingRelease) onReleased()
    }
    
    private fun countUnit(isRejected: Boolean): Long = if (isRejected) 1L shl 32 else 1L
}

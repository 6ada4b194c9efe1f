/*
 * When invoked, tells the wrapped task that its parent was cancelled, passing the cause it takes
 * from job; the cause argument itself is not used.
 */
package o

class CancellationForwarder(@JvmField val application: CancellableTask<*>) :
    TaskNode() {

    override fun invoke(cause: Throwable?) {
        application.parentCancelled(application.getCancellationCause(job as TaskHandle))
    }
}

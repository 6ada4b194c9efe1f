/*
 * Reports a status-retrieval failure to statusError, then passes null to any supplied callback to
 * show that no opt-out value is known.
 */
package o

internal class StatusErrorPublisher(
    private val owner: InsightOptOutViewModel,
    private val callback: ((Boolean?) -> Unit)?
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        this.publish(p1 as Throwable)
    }

    fun publish(error: Throwable) {
        this.owner.statusError.setValue(error)

        if (this.callback != null) {
            this.callback.invoke((null as Boolean?))
        }
    }
}

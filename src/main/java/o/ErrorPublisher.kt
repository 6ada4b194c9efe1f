/*
 * Forwards an update failure into the view model's updateError LiveData.
 */
package o

internal class ErrorPublisher(private val owner: InsightOptOutViewModel) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        this.publish(p1 as Throwable)
    }

    fun publish(error: Throwable) {
        this.owner.updateError.setValue(error)
    }
}

/*
 * Unpacks a successful update result and posts its opt-out data to the view model's updateResult.
 */
package o

internal class ResultPublisher(private val owner: InsightOptOutViewModel) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        this.publish(p1 as InsightUpdateOptOutUseCase.Result)
    }

    fun publish(result: InsightUpdateOptOutUseCase.Result) {
        this.owner.updateResult.setValue(result.optOutData)
    }
}

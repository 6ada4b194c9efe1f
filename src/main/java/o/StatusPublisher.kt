/*
 * Publishes a retrieved opt-out list to the view model's status stream and, when a callback was
 * supplied, reports the matching entries through it.
 */
package o

internal class StatusPublisher(
    private val owner: InsightOptOutViewModel,
    private val callback: ((Boolean?) -> Unit)?
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        this.publish(p1 as InsightRetrieveOptOutStatusUseCase.Result)
    }

    fun publish(data: InsightRetrieveOptOutStatusUseCase.Result) {
        this.owner.status.setValue(data.optOutList)

        if (this.callback != null) {
            val optOuts = data.optOutList
            for (item in optOuts) {
                // The callback fires once for each matching entry with a non-null optOut, then
                // once more with null, so callers can treat null as the end.
                if ("" == item.subcategory && "Insights" == item.category) {
                    val optOut = item.optOut ?: continue
                    this.callback.invoke(optOut)
                }
            }
            this.callback.invoke((null as Boolean?))
        }
    }
}

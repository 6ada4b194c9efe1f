/*
 * A no-argument function that calls refresh on the held view model on each invoke and returns
 * Unit.
 */
package o

import kotlin.jvm.internal.Lambda

internal class InsightCardRefresher(
    private val insightCardViewModel: InsightCardViewModel) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        CardSelected()
        return Unit
    }

    fun CardSelected() {
        insightCardViewModel.refresh()
    }

}

/*
 * Builds insight views already wired to an InsightListener, and tests whether an insight list is
 * empty.
 */
package o

import android.content.Context
import common.InsightListener
import br.com.daldadex.feature.homeemenu.app.pfm.repository.response.insight.InsightResponseItem
import br.com.daldadex.feature.homeemenu.app.pfm.views.insight.InsightCardView
import br.com.daldadex.feature.homeemenu.app.pfm.views.insight.InsightError

internal fun insightCardView(
    context: Context,
    insightListener: InsightListener,
    list: List<InsightResponseItem>
): InsightCardView {
    // Only the first item is shown; an empty list makes first() throw NoSuchElementException.
    return InsightCardView(context, list.first()).apply {
        setListener(insightListener)
    }
}

internal fun insightError(context: Context, insightListener: InsightListener): InsightError {
    return InsightError(context).apply {
        setListener(insightListener)
    }
}

internal fun List<InsightResponseItem>?.isEmptyInsightList(): Boolean {
    // A null list counts as not empty, so this returns false for null.
    return this?.isEmpty() ?: false
}

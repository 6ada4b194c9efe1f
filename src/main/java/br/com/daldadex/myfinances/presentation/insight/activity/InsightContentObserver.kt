/*
 * Sends each emitted layout content to one of two bindings on the activity.
 */
package br.com.daldadex.myfinances.presentation.insight.activity

import br.com.daldadex.myfinances.entity.InsightLayoutContent
import kotlin.jvm.internal.Lambda

internal class InsightContentObserver(
    private val activity: InsightActivity
) : Lambda<Unit>(1), (InsightLayoutContent) -> Unit {
    override fun invoke(content: InsightLayoutContent) {
        onContent(content)
    }

    fun onContent(content: InsightLayoutContent) {

        // The flag is read on each emission and is set only by InsightHeaderObserver, so content
        // arriving earlier binds as a plain insight.
        if (activity.isFeedbackInsight()) {
            activity.bindFeedbackContent(content)
        } else {
            activity.bindInsightContent(content)
        }
    }
}

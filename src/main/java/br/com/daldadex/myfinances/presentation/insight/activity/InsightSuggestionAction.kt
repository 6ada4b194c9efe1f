/*
 * A no-argument callback that sends the same positive or negative feedback vote to the view model
 * each time it runs.
 */
package br.com.daldadex.myfinances.presentation.insight.activity

import kotlin.jvm.internal.Lambda
import o.InsightSuggestionViewModel

internal class InsightSuggestionAction(
    private val viewModel: InsightSuggestionViewModel,
    private val isPositive: Boolean
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        onAction()
    }

    fun onAction() {
        viewModel.sendFeedback(isPositive)
    }
}

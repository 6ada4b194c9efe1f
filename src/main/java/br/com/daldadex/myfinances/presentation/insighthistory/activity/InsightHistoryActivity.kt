/*
 * Wraps a no-argument callback that asks the given view model to load, always passing 1 and true.
 */
package br.com.daldadex.myfinances.presentation.insighthistory.activity

import o.InsightHistoryViewModel

private class LoadHistory(private val viewModel: InsightHistoryViewModel) : Function0<Unit> {
    override fun invoke() {
        loadHistory()
    }

    fun loadHistory() {
        viewModel.load(1, true)
    }
}

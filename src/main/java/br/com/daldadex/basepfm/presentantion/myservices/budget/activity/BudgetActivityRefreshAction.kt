/*
 * Wraps the activity's refresh as a no-argument function so it can be passed as a callback.
 */
package br.com.daldadex.basepfm.presentantion.myservices.budget.activity

internal class BudgetActivityRefreshAction(private val companion: BudgetActivity) : () -> Unit {
    override fun invoke() {
        companion.refresh()
    }
}

/*
 * Function object for use where an item-event callback is expected. It holds a reference to the
 * activity, and each event is handled by the activity's own binder.
 */
package br.com.daldadex.basepfm.presentantion.myservices.budget.activity

import br.com.daldadex.basepfm.presentantion.myservices.budget.viewmodel.BudgetViewModel

/**
 * Forwards item view events to [BudgetActivity.viewEventBinder].
 */
internal class BudgetActivityViewEventBinder(private val companion: BudgetActivity) :
    (BudgetViewModel.ItemViewEvent) -> Unit {
    override fun invoke(event: BudgetViewModel.ItemViewEvent) {
        companion.viewEventBinder(event)
    }
}

/*
 * Adapts the category expense activity's bindState method into a function object, so a
 * CategoryExpenseScreenState can be passed straight to the activity.
 */
package br.com.daldadex.myfinances.presentation.categoryexpense.activity

import br.com.daldadex.myfinances.presentation.categoryexpense.viewmodel.CategoryExpenseViewModel

internal class BindState(private val receiver: CategoryExpenseActivity) : (CategoryExpenseViewModel.CategoryExpenseScreenState) -> Unit {
    override fun invoke(p1: CategoryExpenseViewModel.CategoryExpenseScreenState) = receiver.bindState(p1)
}

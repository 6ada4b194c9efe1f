/*
 * Exposes the activity's setupMaxCategoriesFormatedValue as a function object that takes a Double.
 */
package br.com.daldadex.myfinances.presentation.categoryexpense.activity

internal class SetupMaxCategoriesFormattedValue(private val receiver: CategoryExpenseActivity) : (Double) -> Unit {
    override fun invoke(p1: Double) = receiver.setupMaxCategoriesFormatedValue(p1)
}

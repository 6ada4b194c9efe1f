/*
 * Also forwards a Double to the activity's setupMaxCategoriesFormatedValue, behaving exactly like
 * SetupMaxCategoriesFormattedValue.
 */
package br.com.daldadex.myfinances.presentation.categoryexpense.activity

internal class SetupMaxCategoriesFormattedValueCopy(private val receiver: CategoryExpenseActivity) : (Double) -> Unit {
    override fun invoke(p1: Double) = receiver.setupMaxCategoriesFormatedValue(p1)
}

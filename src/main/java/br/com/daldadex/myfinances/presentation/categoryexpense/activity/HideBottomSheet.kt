/*
 * Wraps the activity's hideBottomSheet call as a no-argument function object.
 */
package br.com.daldadex.myfinances.presentation.categoryexpense.activity

internal class HideBottomSheet(private val receiver: CategoryExpenseActivity) : () -> Unit {
    override fun invoke() = receiver.hideBottomSheet()
}

/*
 * Adapts a DailyExpenseActivity into a no-argument function that closes the date bottom sheet by
 * calling hideDateBottomSheet.
 */
package br.com.daldadex.myfinances.presentation.dailyexpense.activity

import kotlin.jvm.internal.FunctionReferenceImpl

internal class HideDateBottomSheetFunction(activity: DailyExpenseActivity) :
    FunctionReferenceImpl(0, activity, DailyExpenseActivity::class.java, "hideDateBottomSheet", "hideDateBottomSheet()V", 0),
    () -> Unit {

    override fun invoke() {
        (receiver as DailyExpenseActivity).hideDateBottomSheet()
    }
}

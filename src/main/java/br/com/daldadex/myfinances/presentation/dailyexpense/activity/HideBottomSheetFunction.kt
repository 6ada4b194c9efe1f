/*
 * Adapts a DailyExpenseActivity into a no-argument function whose invocation calls the activity's
 * hideBottomSheet method.
 */
package br.com.daldadex.myfinances.presentation.dailyexpense.activity

import kotlin.jvm.internal.FunctionReferenceImpl

internal class HideBottomSheetFunction(activity: DailyExpenseActivity) :
    FunctionReferenceImpl(0, activity, DailyExpenseActivity::class.java, "hideBottomSheet", "hideBottomSheet()V", 0),
    () -> Unit {

    override fun invoke() {
        (receiver as DailyExpenseActivity).hideBottomSheet()
    }
}

/*
 * Builds a one-argument callback that takes a DateSelection and binds it into the date bottom
 * sheet view under the given tag.
 */
package br.com.daldadex.myfinances.presentation.dailyexpense.activity

import br.com.daldadex.myfinances.presentation.customview.ModuleDateBottomSheetView
import common.DateSelection
import kotlin.jvm.internal.Lambda

internal class DateBottomSheetCallback(
    private val view: ModuleDateBottomSheetView,
    private val tag: String,
    private val activity: DailyExpenseActivity
) : Lambda<Unit>(1), (DateSelection) -> Unit {

    override fun invoke(selection: DateSelection) {
        // Two separate close actions go in: one calls hideBottomSheet, the other
        // hideDateBottomSheet. Which one the view uses when is decided inside bind.
        view.bind(tag, selection, GradientHideBottomSheetFunction(activity), HideDateBottomSheetFunction(activity))
    }
}

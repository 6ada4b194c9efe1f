/*
 * Builds a callback that takes a list of table rows and binds it into the expense table bottom
 * sheet. The view also gets the callback's tag, display type and an action that closes the
 * activity's bottom sheet.
 */
package br.com.daldadex.myfinances.presentation.dailyexpense.activity

import br.com.daldadex.myfinances.presentation.customview.ModuleExpenseTableBottomSheetView
import common.CategoriesListAdapter
import o.TableRowData
import kotlin.jvm.internal.Lambda

internal class ExpenseListCallback(
    private val view: ModuleExpenseTableBottomSheetView,
    private val tag: String,
    private val card: CategoriesListAdapter.Companion.DisplayType,
    private val activity: DailyExpenseActivity
) : Lambda<Unit>(1), (List<TableRowData>) -> Unit {

    /**
     * Delegates to applyList, so the same binding can also be called directly without going
     * through the function interface.
     */
    override fun invoke(list: List<TableRowData>) {
        applyList(list)
    }

    fun applyList(list: List<TableRowData>) {
        // Each call creates a new hide action bound to the same activity.
        view.bind(tag, list, card, CardSelectedHideFunction(activity))
    }
}

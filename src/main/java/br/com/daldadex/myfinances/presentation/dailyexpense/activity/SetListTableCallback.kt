/*
 * Builds a callback that forwards each received list of table rows to the activity's table view.
 */
package br.com.daldadex.myfinances.presentation.dailyexpense.activity

import o.TableRowData
import kotlin.jvm.internal.Lambda

internal class SetListTableCallback(private val activity: DailyExpenseActivity) : Lambda<Unit>(1), (List<TableRowData>) -> Unit {

    override fun invoke(list: List<TableRowData>) {
        applyList(list)
    }

    fun applyList(list: List<TableRowData>) {
        // Looks up the table view through the activity on every call rather than storing it.
        activity.tableView().setListTable(list)
    }
}

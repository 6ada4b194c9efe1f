/*
 * Shows each TableRowData as a DailyExpensesTableRowView. It creates a fresh row view for each
 * holder and binds the item at the holder's position.
 */
package o

import android.view.ViewGroup
import br.com.daldadex.myfinances.presentation.customview.DailyExpensesTableRowView

class IAccessibilityFocusListIcons : DiffListAdapter<TableRowData, IEditCategory<TableRowData, DailyExpensesTableRowView>>(DiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IEditCategory<TableRowData, DailyExpensesTableRowView> =
        IEditCategory(DailyExpensesTableRowView(parent.context))

    override fun onBindViewHolder(holder: IEditCategory<TableRowData, DailyExpensesTableRowView>, position: Int) {
        val view = holder.view
        view.bind(getItem(position))
        // Set on every bind, so a recycled row never keeps a clickable state.
        holder.view.isClickable = false
    }

    class DiffCallback : ItemDiff.Callback<TableRowData>() {
        override fun areItemsTheSame(oldItem: TableRowData, newItem: TableRowData) =
            oldItem == newItem

        /**
         * Contents always count as the same, so two items that are equal are never rebound for
         * content changes.
         */
        override fun areContentsTheSame(oldItem: TableRowData, newItem: TableRowData) = true
    }
}

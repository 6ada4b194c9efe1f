/*
 * Shows daily-expense table rows in a list, creating one DailyExpensesTableRowView per holder and
 * binding the entity at each position to it. Creation and binding go through the public createRow
 * and bindRow, and the nested diff callback decides item identity by full equality.
 */
package o

import android.view.ViewGroup
import br.com.daldadex.pf.feature.pfm.dailyexpenses.entity.DailyExpensesTableRowEntity
import br.com.daldadex.myfinances.presentation.customview.DailyExpensesTableRowView

class DailyExpensesAdapter :
    BaseListAdapter<DailyExpensesTableRowEntity, RowHolder<DailyExpensesTableRowEntity, DailyExpensesTableRowView>, DailyExpensesAdapter.DailyExpensesDiffCallback>(
        DailyExpensesDiffCallback()
    ) {

    override fun onBindViewHolder(
        holder: RowHolder<DailyExpensesTableRowEntity, DailyExpensesTableRowView>,
        position: Int
    ) {
        bindRow(holder, position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RowHolder<DailyExpensesTableRowEntity, DailyExpensesTableRowView> {
        return createRow(parent, viewType)
    }

    /**
     * viewType is ignored: every holder gets the same row view, built from the parent's context.
     */
    fun createRow(parent: ViewGroup, viewType: Int) =
        RowHolder<DailyExpensesTableRowEntity, DailyExpensesTableRowView>(
            DailyExpensesTableRowView(parent.context)
        )

    fun bindRow(
        holder: RowHolder<DailyExpensesTableRowEntity, DailyExpensesTableRowView>,
        position: Int
    ) {
        holder.view.bind(getItem(position))
        // Set after bind, so rows end up non-clickable whatever bind may have set.
        holder.view.isClickable = false
    }

    class DailyExpensesDiffCallback : ItemDiffCallback<DailyExpensesTableRowEntity>() {

        /**
         * Identity is full equality, so two rows count as the same item only when every compared
         * field matches.
         */
        override fun areItemsTheSame(
            oldItem: DailyExpensesTableRowEntity,
            newItem: DailyExpensesTableRowEntity
        ) = oldItem == newItem

        // Items are compared by full equality above, so equal items never need a rebind.
        override fun areContentsTheSame(
            oldItem: DailyExpensesTableRowEntity,
            newItem: DailyExpensesTableRowEntity
        ): Boolean = true

    }
}

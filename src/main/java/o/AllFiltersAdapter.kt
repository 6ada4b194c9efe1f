/*
 * Shows a mixed list of AllFiltersItem entries in a RecyclerView, picking a view holder from each
 * item's view type and binding it according to the item's subclass. The adapter edits the list it
 * was given in place, so the caller and the adapter share the same items. Holders report category
 * changes back through updateStatement, which edits the statement and redraws. Public methods add
 * or remove placeholder rows (empty, filter hint, load more) and notify the view after each
 * change.
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import br.com.daldadex.opbtimeline.features.categories.model.OpBCategoryOliviaElement
import br.com.daldadex.opbtimeline.features.statements.model.OpBStatementElement

/**
 * elementStatement is kept as the caller's own list, not a copy, so outside changes to it must be
 * followed by a notify call.
 */
class AllFiltersAdapter(
    private val elementStatement: MutableList<AllFiltersItem>,
    private val fragmentManager: FragmentManager?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * viewType is the ordinal produced by getItemViewType, so values()[viewType] turns it back
     * into the same enum constant.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (AllFiltersViewType.values()[viewType]) {
            // Several statement-style rows inflate the same cell layout and differ only in the
            // holder class that binds them.
            AllFiltersViewType.STATEMENT_ITEM -> StatementViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.tml_opb_statement_old_cell, parent, false))
            AllFiltersViewType.STATEMENT_CARD_ITEM -> FilterViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.tml_opb_statement_old_cell, parent, false))
            AllFiltersViewType.STATEMENT_CARD_CANCEL_ITEM -> CancelViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.tml_opb_statement_old_cell, parent, false))
            AllFiltersViewType.STATEMENT_CARD_INSTALLMENT_ITEM -> StatementInstallmentsViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.tml_opb_statement_old_cell, parent, false))
            AllFiltersViewType.STATEMENT_CARD_INSTALLMENT_CANCEL_ITEM -> InstallmentCancelViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.tml_opb_statement_old_cell, parent, false))
            AllFiltersViewType.STATEMENT_HEADER -> HeaderViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.tml_opb_statement_header_old_cell, parent, false))
            AllFiltersViewType.STATEMENT_EMPTY -> EmptyViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.tml_opb_statement_empty, parent, false))
            AllFiltersViewType.STATEMENT_FUTURE -> FutureViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.tml_opb_statement_old_cell, parent, false))
            AllFiltersViewType.STATEMENT_FUTURE_TOP -> FutureTopViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.tml_opb_statement_divisor_future, parent, false))
            AllFiltersViewType.STATEMENT_FUTURE_BOTTOM -> FutureBottomViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.tml_opb_statement_divisor_future, parent, false))
            AllFiltersViewType.STATEMENT_FUTURE_EMPTY -> FutureEmptyViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.tml_opb_statement_future_empty, parent, false))
            AllFiltersViewType.STATEMENT_EMPTY_FILTER -> EmptyFilterViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.tml_opb_statement_empty_cell_filters, parent, false))
            AllFiltersViewType.STATEMENT_LOAD_MORE -> LoadMoreViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.tml_opb_statement_load_more, parent, false))
            AllFiltersViewType.STATEMENT_EVENT_CARD -> EventCardViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.tml_opb_statement_invoice_card, parent, false))
            AllFiltersViewType.STATEMENT_LIKERT -> LikertViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.tml_opb_message_likert_fragment, parent, false))
            AllFiltersViewType.STATEMENT_NINETY_DAYS -> NinetyDaysViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.tml_opb_card_ninety_days, parent, false))
        }
    }

    /**
     * Each cast assumes the item's type maps to the holder class named here. An item whose type
     * points to another holder makes the cast throw ClassCastException.
     */
    override fun onBindViewHolder(holderItem: RecyclerView.ViewHolder, position: Int) {
        // The when is exhaustive over the item subclasses. Empty and NinetyDays rows only get a
        // cast and no binding.
        when (val item = elementStatement[position]) {
            is AllFiltersItem.Category -> (holderItem as StatementViewHolder).bind(item.value) { element, opBStatementElement -> updateStatement(element, opBStatementElement)}
            is AllFiltersItem.Statement -> (holderItem as FilterViewHolder).bind(item.value) { element, opBStatementElement -> updateStatement(element, opBStatementElement) }
            is AllFiltersItem.StatementGroup -> (holderItem as CancelViewHolder).bind(item.value) { element, opBStatementElement -> updateStatement(element, opBStatementElement) }
            is AllFiltersItem.Group -> (holderItem as StatementInstallmentsViewHolder).bind(item.value) {  element, opBStatementElement -> updateStatement(element, opBStatementElement) }
            is AllFiltersItem.Period -> (holderItem as InstallmentCancelViewHolder).bind(item.value) { element, opBStatementElement -> updateStatement(element, opBStatementElement)  }
            is AllFiltersItem.CardList -> (holderItem as FutureViewHolder).bind(item.value) { element, opBStatementElement -> updateStatement(element, opBStatementElement)  }
            is AllFiltersItem.NotLogged -> (holderItem as HeaderViewHolder).bindNotLogged(item)
            is AllFiltersItem.Event -> (holderItem as EventCardViewHolder).bindEvent(item)
            is AllFiltersItem.FutureTop -> (holderItem as FutureTopViewHolder).clear()
            is AllFiltersItem.Base -> (holderItem as FutureBottomViewHolder).update()
            is AllFiltersItem.TextIcon -> (holderItem as EmptyFilterViewHolder).update()
            is AllFiltersItem.FutureEmpty -> (holderItem as FutureEmptyViewHolder).reset()
            is AllFiltersItem.LoadMore -> (holderItem as LoadMoreViewHolder).update()
            is AllFiltersItem.Empty -> (holderItem as EmptyViewHolder)
            is AllFiltersItem.TextAccent -> (holderItem as LikertViewHolder).bind(fragmentManager)
            is AllFiltersItem.NinetyDays -> (holderItem as NinetyDaysViewHolder)
        }
    }

    /**
     * The view type is the enum ordinal, so reordering AllFiltersViewType changes the numbers but
     * keeps the round trip with onCreateViewHolder intact.
     */
    override fun getItemViewType(position: Int): Int = elementStatement[position].type.ordinal
    override fun getItemCount(): Int = elementStatement.size

    /**
     * Appends a page of items and then redraws the whole list.
     */
    fun addItems(elementAddStatement: List<AllFiltersItem>) {
        elementStatement.addAll(elementAddStatement)

        // The scan runs over the whole list after appending, so empty rows from earlier pages
        // count too.
        val emptyItems = elementStatement.filter { it.type == AllFiltersViewType.STATEMENT_EMPTY }

        // With two or more empty rows, every one of them is removed, not all but one. For example,
        // one existing empty row plus one incoming leaves zero. A single empty row stays.
        if (emptyItems.size> 1) {
            for(item in emptyItems) {
                elementStatement.remove(item)
            }
        }

        notifyDataSetChanged()
    }

    /**
     * Copies the category's id and name, both as strings, and its color into the statement object.
     * The list rows hold that object, so the full refresh redraws them with the new values. A null
     * statement changes nothing and triggers no refresh.
     */
    private fun updateStatement(element: OpBCategoryOliviaElement, statement: OpBStatementElement?) {
        statement?.let { opBStatementElement ->
            opBStatementElement.id = element.id.toString()
            opBStatementElement.name = element.name.toString()
            opBStatementElement.color = element.color
            notifyDataSetChanged()
        }
    }

    /**
     * Adds a load-more row at the end only when none exists, so repeated calls leave at most one
     * from this path.
     */
    fun addRecoveryIfNoLoadMore() {
        // loadMoreExist is true when no load-more row is present.
        val loadMoreExist = elementStatement.none{ it.type == AllFiltersViewType.STATEMENT_LOAD_MORE }
        if (loadMoreExist) {
            elementStatement.add(AllFiltersItem.LoadMore())
            // The new row is last, so only that position is notified.
            notifyItemInserted(elementStatement.size - 1)
        }
    }

    fun removeLoadMore() {
        // Only the first load-more row is removed, and then the whole list is refreshed.
        elementStatement.firstOrNull { it.type == AllFiltersViewType.STATEMENT_LOAD_MORE }.let {
            elementStatement.remove(it)
            notifyDataSetChanged()
        }
    }

    /**
     * Returns true only when the list already holds card content. That is the caller's signal to
     * request the header. Otherwise it appends one placeholder row and returns false.
     */
    fun refreshFilters(): Boolean {
        var shouldRequestHeader = false

        // The branches are checked in order. A filter-hint row is shown when the filter rule check
        // fails or the mapped filter elements are non-empty. A plain empty row is shown only when
        // neither holds. Each call that finds no card content appends another placeholder.
        if (!FilterNameRule.ITEM.check(FiltersStore.response()?.filters) && hasNoCardTypes()) {
            elementStatement.add(AllFiltersItem.TextIcon())
            notifyDataSetChanged()
        } else if (FiltersMapper.elements(FiltersStore.response()).orEmpty().isNotEmpty() && hasNoCardTypes()) {
            elementStatement.add(AllFiltersItem.TextIcon())
            notifyDataSetChanged()
        } else if (hasNoCardTypes()) {
            elementStatement.add(AllFiltersItem.Empty())
            notifyDataSetChanged()
        } else {
            shouldRequestHeader = true
        }

        return shouldRequestHeader
    }

    /**
     * Counts as content only the seven statement and card view types. Headers, placeholders,
     * load-more, likert and ninety-days rows do not count.
     */
    private fun hasNoCardTypes(): Boolean {
        val validCardTypes = setOf(
            AllFiltersViewType.STATEMENT_FUTURE,
            AllFiltersViewType.STATEMENT_CARD_ITEM,
            AllFiltersViewType.STATEMENT_ITEM,
            AllFiltersViewType.STATEMENT_EVENT_CARD,
            AllFiltersViewType.STATEMENT_CARD_CANCEL_ITEM,
            AllFiltersViewType.STATEMENT_CARD_INSTALLMENT_ITEM,
            AllFiltersViewType.STATEMENT_CARD_INSTALLMENT_CANCEL_ITEM
        )
        // True for an empty list as well, so a fresh adapter always takes one of the placeholder
        // branches in refreshFilters.
        return elementStatement.none { it.type in validCardTypes }
    }
}

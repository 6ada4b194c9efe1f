/*
 * Shows a flat list of category rows in a RecyclerView, using one view holder type for parent rows
 * and one of two holder types for daughter rows. Each row's type is passed to RecyclerView as the
 * ordinal of its CategoryRowType, and onCreateViewHolder turns that ordinal back into the enum.
 * The showDaughter flag is fixed at construction and picks between swipeable and plain daughter
 * holders. Creation and binding must make the same choice, or the casts in onBindViewHolder fail.
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.daldadex.pf.R as CategoryR

/**
 * The layout is passed only to swipeable daughter holders and the component only to plain ones, so
 * either may be null when its holder kind is never used.
 */
class CoachmarkAdapter(
    private val categoryOliviaElementRows: List<CategoryElementRow>,
    private val showDaughter: Boolean,
    private val layout: SwipeConstraintLayout?,
    private val component: LisComponent?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * viewType is always an ordinal produced by getItemViewType, so indexing values() with it
     * gives back the row's CategoryRowType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = with(CategoryRowType.values()[viewType]) {
        when (this) {
            CategoryRowType.CATEGORY_PARENT -> CategoryParentViewHolder(
                LayoutInflater.from(parent.context).inflate(CategoryR.layout.tml_opb_category_olivia_parent_cell, parent, false)
            )
            // Both daughter holder kinds inflate the same cell layout and differ only in the
            // holder class wrapped around it.
            CategoryRowType.CATEGORY_DAUGHTER -> {
                // This check must match the one in onBindViewHolder, which casts the holder to the
                // class chosen here.
                if (showDaughter) {
                    SwipeableDaughterViewHolder(
                        LayoutInflater.from(parent.context).inflate(CategoryR.layout.tml_opb_category_olivia_daughter_cell, parent, false)
                    )
                } else {
                    CategoryDaughterViewHolder(
                        LayoutInflater.from(parent.context).inflate(CategoryR.layout.tml_opb_category_olivia_daughter_cell, parent, false)
                    )
                }
            }
        }
    }

    override fun getItemCount() = categoryOliviaElementRows.size

    /**
     * The enum ordinal serves as the view type, so reordering CategoryRowType entries changes
     * these numbers but keeps creation and binding consistent.
     */
    override fun getItemViewType(position: Int) = categoryOliviaElementRows[position].rowType().ordinal

    override fun onBindViewHolder(holderItem: RecyclerView.ViewHolder, position: Int) {
        // The sealed row type is matched directly instead of the view type, so the cast below
        // relies on the holder having been created for this same row.
        when (val viewType = categoryOliviaElementRows[position]) {
            is CategoryElementRow.Parent -> (holderItem as CategoryParentViewHolder).bind(viewType)
            is CategoryElementRow.Daughter -> {
                // A Daughter row is bound with the swipe layout when swipeable, otherwise with the
                // component.
                if (showDaughter) {
                    (holderItem as SwipeableDaughterViewHolder).bind(viewType, layout)
                } else {
                    (holderItem as CategoryDaughterViewHolder).bind(viewType, component)
                }
            }
        }
    }
}

/*
 * Shows a card's subsections in a RecyclerView, vertically when no section type is set and
 * horizontally otherwise. The adapter picks a layout for each view type, inflates it into a
 * holder, and binds the item at each position. After binding, it passes the holder's container to
 * the accessibility helper. updateSubSections replaces the list and the section type, which
 * getItemViewType and bind both read. Each holder keeps its bound item so that a click can log an
 * analytics action and then open either nested subsections or a link.
 */
package o

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

/**
 * Adapter que recebe uma lista com as subsecoes do card.
 * */
class SubSectionAdapter(private var subSections: List<SubSection>? = null,
                        private var subSectionType: String? = null) : RecyclerView.Adapter<SubSectionAdapter.SubSectionViewHolder>() {

    /**
     * Sets view type of item
     */
    override fun getItemViewType(position: Int): Int {
        // The type depends only on the adapter-wide section type and ignores position, so all rows
        // share one layout at a time.
        return if(subSectionType.isNullOrEmptyValue()) 1 else 2
    }

    /**
     * Inflates the correct layout for the item view.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubSectionViewHolder {

        // Any view type other than 1 falls through to the horizontal layout.
        val viewLayout = when (viewType) {
            1 -> R.layout.sub_sections_item_view_vertical
            else -> R.layout.sub_sections_item_view_horizontal
        }
        return createSubSectionViewHolder(parent, viewLayout)

    }

    /**
     * Binds the data to the item.
     */
    override fun onBindViewHolder(holder: SubSectionViewHolder, position: Int) {
        when (holder) {
            is SubSectionViewHolder -> bindSubSection(holder, position)
        }
    }

    /**
     * Creates the card holder.
     */
    private fun createSubSectionViewHolder(parent: ViewGroup, @LayoutRes viewId: Int): SubSectionViewHolder {

        val view = LayoutInflater.from(parent.context)
                .inflate(viewId, parent, false)

        return SubSectionViewHolder(view = view)

    }

    /**
     * Binds data to the holder.
     */
    private fun bindSubSection(holder: SubSectionViewHolder, position: Int) {
        // Accessibility setup runs after bind, so it sees the content description just set on the
        // container.
        holder.bind(subSectionAt(position), position)
        AccessibilityHelper.setupAccessibility(
                holder.layoutContainer())
    }

    private fun subSectionAt(position: Int): SubSection? {
        // A null list yields a null item, but getItemCount returns 0 in that case, so no row is
        // bound.
        return subSections?.get(position)
    }

    override fun getItemCount(): Int {
        return subSections?.size ?: 0
    }

    /**
     * Updates the card.
     */
    fun updateSubSections(newSubSections: List<SubSection>?, sectionType: String?) {
        // A null list leaves the current one in place and skips the refresh.
        newSubSections?.run {
            subSections = newSubSections
            notifyDataSetChanged()
        }

        // A null type keeps the current one, and changing only the type does not notify the
        // adapter.
        sectionType?.let { subSectionType = it }
    }

    companion object

    inner class SubSectionViewHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {

        private val titleView : TextView? = view.findViewById(R.id.sub_section_title)
        private val iconView : TextView? = view.findViewById(R.id.sub_section_icon)
        private val arrowView : TextView? = view.findViewById(R.id.sub_section_arrow)
        private val container : ConstraintLayout? = view.findViewById(R.id.constraint_sub_section_item)
        private val leftSide: View? = view.findViewById(R.id.left_view_side)
        private val rightSide: View? = view.findViewById(R.id.right_view_side)
        private var subSection: SubSection? = null
        private var position: Int = 0

        init {
            view.setOnClickListener(this)
        }

        fun layoutContainer() = container

        fun bind(item: SubSection?, itemPosition: Int) {
            // The position is stored for the last-row check below.
            position = (itemPosition)

            container?.contentDescription = item?.getContentDescription()

            subSection = item
            titleView?.text = item?.getTitle()
            TextThemeApplier.applyTheme(itemView.getContext(),
                    this.titleView, ProductsMenuController.getTheme())
            iconView?.text = IconFont.toIconText(item?.getIcon())
            arrowView?.text = IconFont.toIconText("")

            // On horizontal rows, every row shows its left side view and only the last also shows
            // the right one. With three items, rows 0 and 1 show the left side only and row 2
            // shows both.
            if (!subSectionType.isNullOrEmptyValue()) {
                if (position == itemCount - 1) {
                    rightSide?.visibility = View.VISIBLE
                    leftSide?.visibility = View.VISIBLE
                } else {
                    rightSide?.visibility = View.GONE
                    leftSide?.visibility = View.VISIBLE
                }
                container?.setBackgroundResource(R.drawable.background_sub_section_item)
            }
        }

        override fun onClick(v: View) {
            EventTracker.trackAction(this.subSection?.getTrackingLabel() ?: "",
                    AnalyticsConstants.Section.SERVICES.getValue(),
                    AnalyticsConstants.PageName.PRODUCTS_MENU_PAGE_NAME.getValue())

            // An item with a non-empty nested list opens that list by its title. A null item or a
            // null or empty nested list falls through to the link, where toString turns a null
            // link or title into the text "null".
            if (this.subSection?.getSubSections()?.isEmpty()?.not() == true) {
                ProductsMenuController.openSubSections(this.subSection?.getTitle() ?: "")

            } else {
                ProductsMenuController.openLink(this.subSection?.getLink().toString() ,this.subSection?.getTitle().toString())
            }
        }
    }
}

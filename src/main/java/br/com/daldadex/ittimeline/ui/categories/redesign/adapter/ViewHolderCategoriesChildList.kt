/*
 * Binds one child-category row in one of two modes. In expandable mode the row is a toggle. Its
 * starting state comes from whether CategoryFilterStore's selection holds a child with the same
 * childCategory and name. Each tap flips the state, updates the icon and accessibility state,
 * passes the child to the filter adapter and records a tracking action. Otherwise the row is a
 * radio option. A tap runs the click callback and shows the filled radio icon. It opens the
 * category dialog when both the child and the dialog caller exist, then passes the child to the
 * filter adapter.
 */
package br.com.daldadex.ittimeline.ui.categories.redesign.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import br.com.daldadex.ittimeline.R
import br.com.daldadex.ittimeline.itbusiness.tracking.enumtracking.ActionName
import br.com.daldadex.ittimeline.model.category.redesign.ITCategoryChild
import br.com.daldadex.ittimeline.model.timeline.PreferenceUpdateInnerCategory
import br.com.daldadex.ittimeline.ui.categories.redesign.dialog.ICallDialogNew
import br.com.daldadex.ittimeline.ui.categories.redesign.utils.setupToTrack
import br.com.daldadex.ittimeline.ui.filters.IcategoriesFilterAdapter
import br.com.daldadex.ittimeline.util.AccessibilityUtils
import br.com.daldadex.ittimeline.util.DateUtils
import br.com.daldadex.ittimeline.util.ITTrackerUtils
import br.com.daldadex.ittimeline.util.StringUtils
import br.com.daldadex.ittimeline.util.theme.ITThemeUtils

import o.CategoryFilterStore

class ViewHolderCategoriesChildList(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * These getters call findViewById on every access instead of caching the view.
     */
    private val categoryChildName: TextView
        get() = itemView.findViewById(R.id.category_child_name)

    private val categoryChildIcon: TextView
        get() = itemView.findViewById(R.id.category_child_icon)

    private val itemChildContainer: LinearLayout
        get() = itemView.findViewById(R.id.category_child_items)

    /**
     * Reset on each bind because holders are recycled, so a reused row must not keep the previous
     * child's check state.
     */
    private var isChecked = false

    fun bind(
        child: ITCategoryChild?,
        categoryParentName: String,
        idCategoryParent: PreferenceUpdateInnerCategory,
        icdn: ICallDialogNew?,
        adapter: IcategoriesFilterAdapter?,
        hasCheckbox: Boolean,
        isExpandable: Boolean,
        onCategoryClickListener: (() -> Unit)
    ) {
        isChecked = false
        categoryChildName.text = child?.name?.toLowerCase(DateUtils.BR_LOCALE)
        categoryChildIcon.setTextColor(ITThemeUtils.getPrimaryContrastColor())
        // Read back from the text view, so the spoken description matches the lowercased name on
        // screen.
        itemChildContainer.contentDescription = categoryChildName.text
        AccessibilityUtils.setAccessibilityCheckButton(itemChildContainer, isChecked)
        if (isExpandable) {
            categoryChildIcon.text = StringUtils.formatUnicode(itemView.context?.getString(R.string.tml_uncheck_icon))
            updateCheckIcon(child)
            // When hasCheckbox is true this replaces any check icon set by updateCheckIcon but
            // leaves isChecked as it was, so the first tap flips from that value.
            setUncheckIcon(hasCheckbox)

            itemView.setOnClickListener {
                isChecked = isChecked.not()
                categoryChildIcon.text = getIcon(isChecked)
                AccessibilityUtils.setAccessibilityCheckButton(itemChildContainer, isChecked)
                // The cast to the non-null type needs a non-null child.
                adapter?.setCategoryNewFilter(child as ITCategoryChild)
                ITTrackerUtils.trackAction(ActionName.CATEGORIES_OLIVIA_ACTION, hashMapOf("extra" to setupToTrack(categoryParentName, child?.name?.toLowerCase(DateUtils.BR_LOCALE))))
            }
        } else {
            categoryChildIcon.text = itemView.context.getString(R.string.tml_radio_button_outline)
            itemView.setOnClickListener {
                onCategoryClickListener()
                categoryChildIcon.text = itemView.context.getString(R.string.tml_radio_button)
                if (child != null && icdn != null) {
                    // The icon view is also passed, so the dialog gets the row's icon.
                    icdn.callCategoryDialog(child, idCategoryParent, categoryChildIcon)
                }
                adapter?.setCategoryNewFilter(child as ITCategoryChild)
            }
        }
    }

    private fun updateCheckIcon(child: ITCategoryChild?) {
        // A null selection shows the unchecked icon. A selection with no match leaves the icon
        // that was set before the call.
        val selectedCategories = CategoryFilterStore.Selection.getSelectedCategories()
        if (selectedCategories != null) {
            selectedCategories.firstOrNull { child?.childCategory == it.childCategory && child?.name == it.name }?.let {
                categoryChildIcon.text = StringUtils.formatUnicode(itemView.context?.getString(R.string.tml_check_icon))
                isChecked = true
            }
        } else {
            categoryChildIcon.text = StringUtils.formatUnicode(itemView.context?.getString(R.string.tml_uncheck_icon))
        }
    }

    private fun setUncheckIcon(hasCheckbox: Boolean) {
        if (hasCheckbox)
            categoryChildIcon.text = StringUtils.formatUnicode(itemView.context?.getString(R.string.tml_uncheck_icon))
    }

    /**
     * Maps the toggled state to the check or uncheck glyph. Both pass through formatUnicode like
     * the other icon strings.
     */
    private fun getIcon(categoryPreferenceIsSelected: Boolean): String? {
        return if (categoryPreferenceIsSelected)
            StringUtils.formatUnicode(itemView.context?.getString(R.string.tml_check_icon))
        else
            StringUtils.formatUnicode(itemView.context?.getString(R.string.tml_uncheck_icon))
    }
}

/*
 * Shows one parent-category row per entry of a nullable list in a RecyclerView. It inflates the
 * parent item layout and passes each row's data to the view holder's bind, together with the
 * shared dialog caller, filter adapter, expandable and checkbox flags, and click callback.
 */
package br.com.daldadex.ittimeline.ui.categories.redesign.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import br.com.daldadex.ittimeline.R
import br.com.daldadex.ittimeline.model.category.redesign.ITCategoryParent
import br.com.daldadex.ittimeline.ui.categories.redesign.dialog.ICallDialogNew
import br.com.daldadex.ittimeline.ui.filters.IcategoriesFilterAdapter

class CategoriesNewListAdapter(
    var categories: List<ITCategoryParent>?,
    private val callDialog: ICallDialogNew?,
    private val filterAdapter: IcategoriesFilterAdapter?,
    private val isExpandable: Boolean = false,
    private val hasCheckbox: Boolean = false,
    private val onCategoryClickListener: (() -> Unit)
) : RecyclerView.Adapter<ViewHolderCategoriesList>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderCategoriesList = ViewHolderCategoriesList(
        LayoutInflater.from(parent.context).inflate(R.layout.tml_new_category_parent_item, parent, false)
    )

    override fun getItemCount(): Int {
        // A null list counts as empty, so the RecyclerView shows no rows and never binds.
        return categories?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolderCategoriesList, position: Int) {
        // This is only reached for positions below getItemCount, so a non-null list always has an
        // element here.
        val category: ITCategoryParent? = categories?.get(position)
        holder.bind(category, callDialog, filterAdapter, hasCheckbox, isExpandable, onCategoryClickListener)
    }
}

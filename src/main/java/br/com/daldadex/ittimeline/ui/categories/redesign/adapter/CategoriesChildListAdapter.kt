/*
 * Shows the child categories of one parent category as a RecyclerView list, inflating the child
 * item layout for each row. Each holder gets the parent name, the dialog and filter callbacks, the
 * display flags and the click listener. For each row, a new PreferenceUpdateInnerCategory is built
 * from the child's category plus the parent's category and type. A null or empty list shows no
 * rows.
 */
package br.com.daldadex.ittimeline.ui.categories.redesign.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.daldadex.ittimeline.model.category.redesign.ITCategoryChild
import br.com.daldadex.ittimeline.model.timeline.PreferenceUpdateInnerCategory
import br.com.daldadex.ittimeline.ui.categories.redesign.dialog.ICallDialogNew
import br.com.daldadex.ittimeline.ui.filters.IcategoriesFilterAdapter
import br.com.daldadex.ittimeline.R

class CategoriesChildListAdapter (list: List<ITCategoryChild>?,
                                  private val categoryParentName: kotlin.String,//category name
                                  private val categoryParent: PreferenceUpdateInnerCategory,
                                  private val callDialog: ICallDialogNew?,
                                  private val filterAdapter: IcategoriesFilterAdapter?,
                                  private val baseActivity: Boolean = false,
                                  private val textIconView: Boolean = false,
                                  private val onCategoryClickListener: Function0<Unit>,
                                 ) : RecyclerView.Adapter<ViewHolderCategoriesChildList>() {
    /**
     * This list can be swapped from outside, but RecyclerView only redraws rows after it is told
     * of the change through a notify call.
     */
    var categories: List<ITCategoryChild>? = list

    override fun onBindViewHolder(holder: ViewHolderCategoriesChildList, position: Int) {
        val child = categories?.get(position)
        child?.let {
            // The child's own childCategory takes the place of the one held in categoryParent,
            // while parentCategory and type stay the same for every row.
            holder.bind(child,
                    categoryParentName,
                    PreferenceUpdateInnerCategory(child.childCategory, categoryParent.parentCategory, categoryParent.type),
                    callDialog,
                    filterAdapter,
                    baseActivity,
                    textIconView,
                    onCategoryClickListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderCategoriesChildList {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.tml_new_category_child_item, parent, false)
        val viewHolder = ViewHolderCategoriesChildList(view)
        return viewHolder
    }

    override fun getItemCount(): Int {
        // Null and empty are handled together, so the cast in the else branch only runs on a
        // non-null list.
        val isNullOrEmpty = categories.isNullOrEmpty()
        return when {
            isNullOrEmpty -> 0
            else -> categories?.size as Int
        }
    }
}

/*
 * Shows categories in a RecyclerView, where tapping a row flips the category's selected flag,
 * passes it to catFilter, rebinds every row and announces the tap for accessibility. Selected rows
 * show a check icon and others show their own image. The adapter keeps the last tapped position so
 * that row takes accessibility focus when it is next bound. A one-shot flag sends focus to
 * position 5 instead.
 */
package br.com.daldadex.ittimeline.ui.filters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.daldadex.ittimeline.R
import br.com.daldadex.ittimeline.model.category.ITCategory
import br.com.daldadex.ittimeline.util.AccessibilityUtils
import br.com.daldadex.ittimeline.util.StringUtils
import common.bindView
import common.onClick
import br.com.daldadex.ittimeline.util.theme.ITThemeUtils

class FilterCategoriesAdapter (
  var categories: List<ITCategory>,
  private val catFilter: IcategoriesFilterAdapter,
  private val context: Context,
  private var lastPositionViewSelected: Int? = null,
  private var loadMoreFocus: Boolean = false
) : RecyclerView.Adapter<FilterCategoriesAdapter.MyViewHolder>() {

  companion object

  class MyViewHolder(itemView: View, viewType: Int) :
    RecyclerView.ViewHolder(itemView) {
    private val catName: TextView by bindView(R.id.category_recyclerItem_textView)
    private val catIcon: TextView by bindView(R.id.category_recyclerItem_icon)
    private val viewType: Int
    var itemClicked = 0

    init {
      this.viewType = viewType
    }

    /**
     * The name is set the same way in both branches, and only the icon glyph depends on the
     * selected flag.
     */
    fun bind(category: ITCategory) {
      catIcon.setTextColor(ITThemeUtils.getPrimaryContrastColor())
      AccessibilityUtils.setAccessibilityCheck(catName, category.selected)
      if (category.selected) {
        catName.text = category.name
        catIcon.text = StringUtils.formatUnicode(itemView.context?.getString(R.string.tml_check_icon))
      } else {
        catName.text = category.name

        catIcon.text = StringUtils.formatUnicode(category.metaData.image)
      }
    }
  }

  override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
    val item: ITCategory = categories[position]
    // These values are read when the row is bound, before any toggle, so a row that was already
    // selected announces "selecionado" and any other row announces its name.
    val selected = categories[holder.adapterPosition].selected
    val catName = categories[holder.adapterPosition].name
    holder.setIsRecyclable(false)
    holder.bind(item)
    holder.itemView.onClick {
      // The holder's adapterPosition at click time picks the category, not the position captured
      // when the row was bound.
      categories[holder.adapterPosition].selected = !categories[holder.adapterPosition].selected
      var msg = catName
      if (selected) {
        msg = "selecionado"
      }
      catFilter.setCategoryFilter(categories[holder.adapterPosition])
      holder.itemClicked = holder.adapterPosition
      notifyDataSetChanged()
      AccessibilityUtils.announceView(holder.itemView, msg)
      lastPositionViewSelected = position
    }

    // The load-more flag wins over the remembered position and is cleared after its first use, so
    // position 5 is focused only once.
    if (loadMoreFocus && position == 5) {
      AccessibilityUtils.focusView(holder.itemView)
      loadMoreFocus = false
    } else {
      lastPositionViewSelected?.let { lastPosition ->
        if (position == lastPosition) {
          AccessibilityUtils.focusViewModified(holder.itemView)
        }
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
    val view =
      LayoutInflater.from(parent.context).inflate(R.layout.tml_category_recycler_item, parent, false)
    return MyViewHolder(view, viewType)
  }

  override fun getItemCount(): Int {
    return categories.size
  }
}

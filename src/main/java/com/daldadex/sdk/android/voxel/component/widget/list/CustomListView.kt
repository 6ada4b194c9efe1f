/*
 * Hosts a vertical RecyclerView of CustomListItem rows, inflated from a fixed layout with a
 * divider decoration and default item animations. Construction inflates and wires the list, and
 * the XML constructors also read CustomListAttrs and apply its background. Callers register a
 * listener and then call setItems, which builds a new adapter over a copy of the items. Selection,
 * item updates and reads all go through that adapter, so they do nothing or return null until it
 * exists.
 */
package com.daldadex.sdk.android.voxel.component.widget.list

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daldadex.sdk.android.voxel.component.widget.list.attrs.CustomListAttrs
import support.CustomListAdapter
import shared.CustomListItem
import shared.CustomListListener
import o.DividerDecoration
import shared.DrawableLoader
import androidx.recyclerview.widget.DefaultItemAnimator
import shared.R

class CustomListView : ConstraintLayout {

  private var attrs: CustomListAttrs? = null

  private var listListener: CustomListListener? = null
  private var itemAdapter: CustomListAdapter? = null
  private lateinit var recyclerView: RecyclerView

  /**
   * Without attributes, no CustomListAttrs is read and the background is left as it is.
   */
  constructor(context: Context) : super(context) {
    setupViews()
  }

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    setupViews()
    initAttrs(context, attrs)
    applyBackground()
  }

  constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
      context,
      attrs,
      defStyleAttr
  ) {
    setupViews()
    initAttrs(context, attrs)
    applyBackground()
  }

  private fun setupViews() {
    inflate(context, R.layout.voxel_itau_custom_information_list_confirm, this)
    // In the layout editor only the layout is inflated, and the recycler view stays unassigned.
    if (!isInEditMode) {
      recyclerView = findViewById(R.id.voxel_custom_information_list_recycler_view)

      recyclerView.apply {
        itemAnimator = DefaultItemAnimator()

        addItemDecoration(
            DividerDecoration(
                DrawableLoader.getDrawable(
                    context,
                    R.drawable.module_custom_information_shape_divider
                )
            )
        )

        layoutManager = LinearLayoutManager(context)
      }
    }
  }

  private fun initAttrs(context: Context, attrs: AttributeSet?) {
    this.attrs = CustomListAttrs(context, attrs)
  }

  private fun applyBackground() {
    this.background = attrs?.background
  }

  fun setItems(items: List<CustomListItem>) {
    // The listener is captured here, so a listener set afterwards reaches no adapter until
    // setItems runs again.
    itemAdapter = CustomListAdapter(ArrayList(items), listListener)
    recyclerView.adapter = itemAdapter
  }

  /**
   * Null before the first setItems call.
   */
  fun getItems(): ArrayList<CustomListItem>? {
    return itemAdapter?.getItems()
  }

  /**
   * Sets the selected state of all items.
   *
   * @param isSelected flag used to define if the item must be selected (true), or not (false)
   * */
  fun setSelectAll(isSelected: Boolean) {
    itemAdapter?.also {
      it.selectAll(isSelected)
    }
  }

  fun setItauCustomListListener(listener: CustomListListener) {
    listListener = listener
  }

  /**
   * Delegates to the current adapter and is ignored when no items have been set.
   */
  fun updateItem(index: Int, model: CustomListItem) {
    itemAdapter?.also {
      it.updateItem(index, model)
    }
  }
}

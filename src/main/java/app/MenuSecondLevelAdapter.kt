/*
 * Shows menu items in a RecyclerView, one inflated row per item displaying its name, and passes
 * taps to an optional callback. setItems replaces the whole list and redraws every row. The
 * callback is read when a click happens, so it can be set or changed after rows are bound. Each
 * holder remembers the item it last bound and reports that item when its row layout is clicked.
 * Rows are given the Button class name through AccessibilityHelper.
 */
package app

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.daldadex.feature.homeemenu.app.products.model.MenuItemModel
import o.MenuItemCallback
import o.ViewListeners
import support.AccessibilityHelper

class MenuSecondLevelAdapter(
    private val context: Context,
    private var itens: List<MenuItemModel> = emptyList()
) : RecyclerView.Adapter<MenuSecondLevelAdapter.MenuItemViewHolder>() {

    /**
     * Nullable; while it is unset, clicks do nothing.
     */
    private var callback: MenuItemCallback? = null

    fun setCallback(callback: MenuItemCallback?) {
        this.callback = callback
    }

    fun setItems(itens: List<MenuItemModel>) {
        this.itens = itens
        // Old and new lists are not compared, so every row is rebound.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuItemViewHolder {
        val view: View = LayoutInflater.from(context).inflate(
            R.layout.view_menu_second_level_item, parent, false
        )
        return MenuItemViewHolder(view)
    }

    override fun getItemCount(): Int = itens.size

    override fun onBindViewHolder(viewHolder: MenuItemViewHolder, position: Int) {
        // position stays below itens.size because getItemCount reports that size.
        viewHolder.bind(itens[position])
    }

    inner class MenuItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

        /**
         * !! makes a missing view id in the inflated layout fail when the holder is created, not
         * later on bind.
         */
        private val layout: RelativeLayout = itemView.findViewById<RelativeLayout>(R.id.text_view_menu_second_level_item)!!
        private val title: TextView = itemView.findViewById<TextView>(R.id.text_view_menu_second_level_title)!!

        init {
            AccessibilityHelper.setClassName(itemView, Button::class.java.name)
        }

        /**
         * Recycling rebinds this holder, so onClick reports whichever item was bound last.
         */
        private var item: MenuItemModel? = null

        fun bind(item: MenuItemModel?) {
            this.item = item
            title.text = item?.nome

            // The holder is the listener, so rebinding registers the same handler on the reused
            // layout.
            ViewListeners.setOnClickListener(layout, this)
        }

        override fun onClick(v: View?) {
            callback?.onItemClick(item)
        }
    }

}

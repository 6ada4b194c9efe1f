/*
 * Shows a second-level menu as a list. init inflates the layout into this view and finds its
 * RecyclerView, and each setSubMenuList call then attaches a new adapter holding the given items.
 * Item clicks pass from the adapter to whichever listener is set.
 */
package br.com.daldadex.feature.cartoes_modulo.commons.view.custom.menu.submenu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import br.com.daldadex.feature.homeemenu.app.products.model.MenuItemModel
import o.MenuItemCallback
import app.MenuSecondLevelAdapter
import support.R

class MenuSecondLevelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val recyclerView: RecyclerView
    private lateinit var adapter: MenuSecondLevelAdapter
    private var listener: MenuItemCallback? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_menu_second_level, this, true)
        recyclerView = findViewById<RecyclerView>(R.id.recycler_menu_second_level)!!
    }

    fun setOnSubMenuListItemClickListener(callback: MenuItemCallback?) {
        listener = callback
    }

    fun setSubMenuList(list: List<MenuItemModel>) {
        adapter = MenuSecondLevelAdapter(context)
        recyclerView.adapter = adapter
        adapter.setItems(list)

        // The listener is read when the click happens, so it can be set before or after the list
        // and can be replaced without rebuilding the adapter.
        adapter.setCallback(object : MenuItemCallback {
            override fun onItemClick(item: MenuItemModel?) {
                listener?.onItemClick(item)
            }
        })
    }

}

/*
 * Shows a fixed list of MenuSearch entries in a RecyclerView, one row per item, each inflated from
 * list_menu_component with an icon glyph and a name. onCreateViewHolder hands off to
 * inflateViewHolder and onBindViewHolder to bindItem, which fills the row, styles the name and
 * installs a click handler. A tap reports the item first to the listener passed in, then to the
 * application-wide menu selection listener when one exists. getItemCount reads the size of the
 * list given at construction.
 */
package support

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import br.com.daldadex.textvoice.core.SearchApplication
import br.com.daldadex.textvoice.custom.CustomTextView
import br.com.daldadex.textvoice.custom.FontIconTextView
import br.com.daldadex.textvoice.features.menu.model.MenuSearch

class MenuSearchAdapter(private val items: List<MenuSearch>,
                        private val context: Context,
                        private val listener: MenuSearchListener) : RecyclerView.Adapter<MenuSearchAdapter.MenuSearchViewHolder>() {

    override fun onBindViewHolder(holder: MenuSearchViewHolder, position: Int) {
        bindItem(holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuSearchViewHolder {
        return inflateViewHolder(parent, viewType)
    }

    override fun getItemCount(): Int = items.size

    class MenuSearchViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val icon: FontIconTextView = itemView.findViewById(R.id.menuSearchIcon)
        val name: CustomTextView = itemView.findViewById(R.id.nameMenuSearchText)
        private val layout: ConstraintLayout = itemView.findViewById(R.id.itemLayoutContainer)
    }

    private fun inflateViewHolder(parent: ViewGroup, viewType: Int): MenuSearchViewHolder{
        val view = LayoutInflater.from(context)
            .inflate(R.layout.list_menu_component, parent, false)
        return MenuSearchViewHolder(view)
    }

    private fun bindItem(data: MenuSearchViewHolder, position: Int) {
        val item = items[position]
        data.icon.text = MenuIcons.Companion.glyphFor(item.icon)
        data.name.text = item.name
        ViewStyles.apply(data.name)
        // The handler captures this position's item, so rebinding a recycled holder replaces it
        // with one for the new item.
        ViewListeners.setOnClickListener(data.itemView, View.OnClickListener {
            listener.onItemClick(item)
            // The safe call skips this step when no application-wide listener is set.
            SearchApplication.Companion.menuSelectionListener()?.onMenuSelected(item)
        })
    }

}

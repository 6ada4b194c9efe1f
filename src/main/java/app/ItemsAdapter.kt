/*
 * Shows each list item as a clickable button row in a RecyclerView and reports taps to a listener.
 * Every holder inflates the same row layout, and binding sets the button text from the item title
 * and toggles the divider. The inner holder reads the adapter's own items list, so adapter and
 * holders always share one list.
 */
package app

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.recyclerview.widget.RecyclerView
import common.bindView
import o.ListItem

import java.util.ArrayList

class ItemsAdapter(
    private val items: ArrayList<ListItem>,
    private val listener: ItemSelectListener
) : RecyclerView.Adapter<ItemsAdapter.ItemViewHolder>() {

    interface ItemSelectListener {
        fun onSelected(position: Int, items: ArrayList<ListItem>)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return createHolder(parent, viewType)
    }

    private fun createHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only so layout params resolve.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_custom_range, parent, false)
        return ItemViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        bindHolder(holder, position)
    }

    private fun bindHolder(holder: ItemViewHolder, position: Int) {
        holder.bindItem(position, listener)
    }

    inner class ItemViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {

        private val button: Button by bindView(R.id.items_adapter_bind_view_2)
        private val divider: View by bindView(R.id.items_adapter_bind_view)

        fun bindItem(position: Int, listener: ItemSelectListener) {
            // The position is captured at bind time, and a recycled holder replaces its old
            // listener on each rebind.
            button.setOnClickListener {
                bindClick(listener, position, it)
            }
            button.text = items[position].title
            updateDivider(position)
        }

        private fun bindClick(listener: ItemSelectListener, position: Int, view: View) {
            // Passes the adapter's own list reference along with the tapped index.
            listener.onSelected(position, items)
        }

        // The last row hides its divider but keeps its space.
        private fun updateDivider(pos: Int) {
            val view = divider
            view.visibility = when {
                // With 3 items only position 2 matches, so rows 0 and 1 keep a visible divider.
                pos == items.size - 1 -> View.INVISIBLE
                else -> View.VISIBLE
            }
        }
    }
}

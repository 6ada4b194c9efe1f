/*
 * Displays a list of ListItem values in a RecyclerView, passing ItemDiffCallback to the base
 * adapter for list comparisons. submitList also keeps its own copy of the list, and
 * onBindViewHolder reads the item at each position from that copy. It hands the item to an
 * ItemViewHolder, which writes the primary text into a TextView and the secondary text into a
 * ButtonIconView. Every holder comes from the same layout, whatever the viewType.
 */
package o

import common.bindView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.daldadex.pf.ui.view.custom.redesign.ButtonIconView
import androidx.recyclerview.widget.DiffUtil

class ItemListAdapter : DiffListAdapter<ListItem, RecyclerView.ViewHolder>(ItemDiffCallback()) {

    /**
     * Holds the last list given to submitList, and binding reads only from it; while it is null,
     * bound rows keep their previous text.
     */
    private var items: List<ListItem>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        createHolder(parent, viewType)

    override fun submitList(list: List<ListItem>?) {
        super.submitList(list)
        items = list
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A new holder is wrapped around the recycled item view on every bind.
        val itemHolder = ItemViewHolder(holder.itemView)
        // The position must lie within the stored list, because List.get is indexed directly.
        items?.get(position)?.let { itemHolder.bind(it) }
    }

    fun createHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // Passing false for attachToRoot leaves attaching the row to RecyclerView.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_item_list, parent, false)
        return ItemViewHolder(view)
    }

    class ItemDiffCallback : DiffUtil.ItemCallback<ListItem>() {

        override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean =
            isSameContent(oldItem, newItem)

        override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean =
            isSameItem(oldItem, newItem)

        /**
         * Identity is plain equality, so a changed item counts as a removal plus an insertion.
         */
        fun isSameItem(oldItem: ListItem, newItem: ListItem): Boolean = oldItem == newItem

        // Contents are never compared: items that are the same count as unchanged.
        fun isSameContent(oldItem: ListItem, newItem: ListItem): Boolean = true
    }

    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val textView: TextView by bindView(R.id.item_list_adapter_bind_view_2)

        private val buttonIconView: ButtonIconView by bindView(R.id.item_list_adapter_bind_view)

        fun bind(item: ListItem) {
            textView.text = item.primaryText()
            buttonIconView.setText(item.secondaryText())
        }
    }
}

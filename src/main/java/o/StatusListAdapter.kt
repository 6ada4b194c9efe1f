/*
 * Shows status items in a RecyclerView: submitList passes the list to the base adapter and also
 * keeps it in items, which onBindViewHolder reads by position. Each bind wraps the row view in an
 * ItemHolder that fills the title, date and an active or inactive subtitle, and reveals the footer
 * on the last row.
 */
package o

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import common.bindView

class StatusListAdapter : BaseListAdapter<StatusItem, RecyclerView.ViewHolder>(ItemCallback()) {

    private var items: List<StatusItem>? = null

    override fun submitList(list: List<StatusItem>?) {
        super.submitList(list)
        // Stored after the base call so binding indexes the submitted list; before any list is
        // submitted, onBindViewHolder returns without binding.
        this.items = list
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemView = holder.itemView
        // Binds through a fresh holder wrapping the recycled item view
        val itemHolder = ItemHolder(itemView)
        val list = items
        if (list == null) {
            return
        }
        val item = list[position]
        if (item != null) {
            itemHolder.bind(item, position, getItemCount())
        }
    }

    fun createHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        var inflate: View = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_status_list, parent, false)
        return ItemHolder(inflate)
    }

    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createHolder(group, viewType)
    }

    /**
     * Items match when they are equal, and matched items always count as having the same contents.
     */
    class ItemCallback : DiffHelper.Callback<StatusItem>() {
        override fun areItemsTheSame(oldItem: StatusItem, newItem: StatusItem): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: StatusItem, newItem: StatusItem): Boolean {
            return true
        }
    }


    class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val titleView: TextView by bindView(R.id.status_list_adapter_bind_view)
        private val subtitleView: TextView by bindView(R.id.status_list_adapter_bind_view_3)
        private val dateView: TextView by bindView(R.id.subtitle_view_13)
        private val footerView: View by bindView(R.id.status_list_adapter_bind_view_2)

        fun bind(item: StatusItem, position: Int, itemCount: Int) {
            // The date is formatted once with the shared display format and set after the
            // subtitle.
            val parseDate = DateFormats.getDisplayFormat().format(item.date)

            titleView.setText(item.title)

            // Active items get the first string and are set visible; inactive items get the second
            // string and a theme color.
            if (item.isActive) {
                this.subtitleView.setText(itemView.getContext().getString(R.string.status_list_adapter_text))
                this.subtitleView.setVisibility(View.VISIBLE)
            } else {
                subtitleView.setText(itemView.getContext().getString(R.string.status_list_adapter_text_2))
                subtitleView.setTextColor(ThemeColors.getColor(itemView.getContext(), R.color.status_list_adapter_text_color))
            }
            dateView.setText(parseDate)

            // Reveal the footer on the last item
            if (position == itemCount - 1) {
                // With 5 items, itemCount - 1 is 4, so the footer is revealed for position 4.
                footerView.setVisibility(View.VISIBLE)
            }
        }

    }

    companion object
}

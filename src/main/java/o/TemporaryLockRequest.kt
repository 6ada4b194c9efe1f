/*
 * A RecyclerView adapter keeps its own copy of TemporaryLockCard items, inflates one card view
 * holder per row, and registers itself as that holder's listener. Each card event from a holder
 * stores the row's position and passes the item to the CardCallback. selectCurrent and
 * deselectCurrent then set isExpanded on the item at that stored position and redraw the whole
 * list. setCallback must run before the first card event.
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class TemporaryLockRequest : RecyclerView.Adapter<RecyclerView.ViewHolder>(), TemporaryLockCardData.Listener {

    private val items = ArrayList<TemporaryLockCard>()
    /**
     * Declared lateinit, so a card event that arrives before setCallback throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var callback: CardCallback;
    /**
     * Holds the index from the latest card event and starts at 0, so selectCurrent with no prior
     * event changes the first item.
     */
    private var position = 0

    interface CardCallback {
        fun onSelected(item: TemporaryLockCard);
        fun onChanged(item: TemporaryLockCard);
        fun onRemoved(item: TemporaryLockCard);
    }

    fun setCallback(callback: CardCallback) {
        this.callback = callback
    }

    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createCardData(group, viewType);
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The cast holds because onCreateViewHolder always returns a TemporaryLockCardData.
        this.bindCard(holder as TemporaryLockCardData, position)
    }

    override fun getItemCount(): Int {
        return this.items.count();
    }

    /**
     * 1. Create View Holder
     */
    fun createCardData(group: ViewGroup, viewType: Int): TemporaryLockCardData {
        val view = LayoutInflater.from(group.context).inflate(
            R.layout.view_module_grantee_account_data_item, group, false
        )
        var dataToolBar: TemporaryLockCardData = TemporaryLockCardData(view, group.context);
        return dataToolBar;
    }

    fun setItems(items: List<TemporaryLockCard>) {
        this.items.clear();
        this.items.addAll(items);
        // The whole list is invalidated because no range is tracked for the change.
        this.notifyDataSetChanged();
    }

    /**
     * 2. Bind View Holder
     */
    fun bindCard(data: TemporaryLockCardData, position: Int) {
        var item = this.items[position]
        data.bind(item)
        // The listener is set again on every bind because holders are recycled between rows.
        data.setListener(this)
    }

    override fun onCardCallback(item: TemporaryLockCard, position: Int) {
        this.position = position
        this.callback.onSelected(item)
    }

    fun selectCurrent() {
        // If setItems has shrunk the list since the last card event, this stored index can be out
        // of range.
        this.items[this.position].isExpanded = true

        this.notifyDataSetChanged()
    }

    fun deselectCurrent() {
        this.items[this.position].isExpanded = false
        this.notifyDataSetChanged()
    }

    override fun onCardSelected(item: TemporaryLockCard, position: Int) {
        this.position = position
        this.callback.onChanged(item)
    }

    override fun onCardRemoved(item: TemporaryLockCard, position: Int) {
        this.position = position
        this.callback.onRemoved(item)
    }

}

/*
 * Holds a private copy of the contact items, binds each one to a ContactViewHolder and passes the
 * holder's events on to the Callback. Favorite and unfavorite requests save the row position
 * before calling the Callback. showLoading, clearLoading and setFavorite then change that saved
 * row, so they are meant to follow such a request. submitList replaces the whole list and redraws
 * every row.
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList

class ContactListAdapter(
    private val callback: Callback
) :
    RecyclerView.Adapter<ContactViewHolder>(), ContactViewHolder.Listener {

    private val items = arrayListOf<ContactViewData>()

    // Position of the item whose favorite state was last requested
    private var position: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactViewHolder {
        return createHolder(parent, viewType)
    }

    private fun createHolder(parent: ViewGroup, viewType: Int): ContactViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(
                R.layout.adapter_module_grantee_contacts,
                parent,
                false
            )
        return ContactViewHolder(view, parent.context)
    }

    override fun onBindViewHolder(holder: ContactViewHolder, position: Int) {
        bindItem(holder, position)
    }

    private fun bindItem(holder: ContactViewHolder, position: Int) {
        val item = items[position]
        // The adapter sets itself as the listener on every bind, so a recycled holder always
        // reports back through this adapter.
        holder.setListener(this)
        holder.bind(item)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun submitList(list: ArrayList<ContactViewData>) {
        items.clear()
        items.addAll(list)
        // notifyDataSetChanged redraws all rows; no per-item diff is computed.
        notifyDataSetChanged()
    }

    fun showLoading() {
        // Uses the position saved by the last onFavorite or onUnfavorite; before any request it is
        // 0, and on an empty list indexing throws IndexOutOfBoundsException.
        items[position].showLoading = true
        notifyDataSetChanged()
    }

    fun clearLoading() {
        items[position].showLoading = false
        notifyDataSetChanged()
    }

    fun setFavorite(favorite: Boolean) {
        // Only the data changes here, with no notify call, so the icon shows the new state at the
        // next rebind, for example after clearLoading.
        items[position].isFavorite = favorite
    }

    override fun onClick(item: ContactViewData) {
        callback.onDetails(item)
    }

    override fun onFavorite(
        item: ContactViewData,
        position: Int
    ) {
        // Saved so that the later loading and favorite updates reach this row without the caller
        // passing the position again.
        this.position = position
        callback.onFavorite(item)
    }

    override fun onUnfavorite(
        item: ContactViewData,
        position: Int
    ) {
        this.position = position
        callback.onUnfavorite(item)
    }

    interface Callback {
        fun onDetails(item: ContactViewData)

        fun onFavorite(item: ContactViewData)

        fun onUnfavorite(item: ContactViewData)
    }
}

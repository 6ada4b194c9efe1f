/*
 * Shows recharge contacts in a RecyclerView, picking a header or contact row view from each item's
 * viewType(). Items are diffed by contact identifier. The listener is handed to each row when it
 * is created, and contact rows show a separator only when another contact row follows.
 */
package o

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.daldadex.pf.feature.recharge.view.RechargeContactsContentItemView
import br.com.daldadex.pf.feature.recharge.view.RechargeContactsHeaderItemView
import br.com.daldadex.pf.feature.recharge.view.RechargeContactsItemView

class ContactsAdapter : BaseListAdapter<ContactListItem, RecyclerView.ViewHolder>(ContactDiffCallback()) {

	// region Variables
    private var contactItems: List<ContactListItem>? = null
	private var contactListener: RechargeContactsItemView.Listener? = null
	// endregion
	
	// region Base methods
	fun setListener(listener: RechargeContactsItemView.Listener?) {
		// Only rows created after this call get the listener, because onCreateViewHolder passes it
		// to each view as it is built.
		contactListener = listener
    }
	
	override fun submitList(list: List<ContactListItem>?) {
		super.submitList(list)
		contactItems = list
	}

	override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
		// view type 1 is the header row, every other type is a contact row
		val itemView = when (type) {
			1 -> RechargeContactsHeaderItemView.inflate(parent.context)
			else -> RechargeContactsContentItemView.create(parent.context)
		} as RechargeContactsItemView
		itemView.setListener(contactListener)
		return ItemViewHolder.from(itemView as View)
	}
	
	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		val itemView = holder.itemView
		when (itemView) {
			is RechargeContactsHeaderItemView -> itemView.bind(getItem(position))
			is RechargeContactsContentItemView -> itemView.bindItem(getItem(position))
		}
		// Only type 2 rows get a separator and position. With 5 items, position 4 gets no
		// separator, and position 2 gets one only if item 3 has viewType 2.
		if (2 == holder.itemViewType) {
			val contentView = holder.itemView as RechargeContactsContentItemView
			// the separator is shown only when the next row is a contact row as well
			val showSeparator = if (position < itemCount - 1) {
				val next: ContactListItem? = getItem(position + 1)
				next != null && 2 == next.viewType()
			} else {
				false
			}
			contentView.setShowSeparator(showSeparator)
			contentView.setPosition(position)
		}
	}
	
	/**
	 * Type 1 builds a header view and any other value builds a content view.
	 */
	override fun getItemViewType(position: Int): Int {
		return getItem(position).viewType()
	}
	// endregion
	
	class ContactDiffCallback : ItemDiffer.Callback<ContactListItem>() {
		
		/**
		 * Rows match by contact identifier, so two items whose contacts or identifiers are both
		 * null count as the same row.
		 */
		override fun areItemsTheSame(oldItem: ContactListItem, newItem: ContactListItem): Boolean =
			oldItem.contact()?.identifier() == newItem.contact()?.identifier()
		
		/**
		 * Every pair of contents compares equal, so identity alone decides the diff.
		 */
		override fun areContentsTheSame(oldItem: ContactListItem, newItem: ContactListItem): Boolean =
			true
		
	}
}

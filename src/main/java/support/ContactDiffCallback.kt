/*
 * Lets DiffUtil match ContactEntity rows by their contactId.
 */
package support

import androidx.recyclerview.widget.DiffUtil
import o.ContactEntity

internal class ContactDiffCallback: DiffUtil.ItemCallback<ContactEntity>() {
    override fun areItemsTheSame(oldItem: ContactEntity, newItem: ContactEntity): Boolean =
        this.sameItem(oldItem, newItem)

    /**
     * This compares only contactId, like areItemsTheSame, so changes to other fields count as
     * unchanged content and the row is not rebound.
     */
    override fun areContentsTheSame(oldItem: ContactEntity, newItem: ContactEntity): Boolean {
        return this.sameContent(oldItem, newItem)
    }

    fun sameContent(oldItem: ContactEntity, newItem: ContactEntity): Boolean {
        return oldItem.contactId == newItem.contactId
    }
    fun sameItem(oldItem: ContactEntity, newItem: ContactEntity): Boolean {
        return oldItem.contactId == newItem.contactId
    }
}

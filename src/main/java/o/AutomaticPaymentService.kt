/*
 * Shows AutomaticPaymentReceiptActivity_ items in a RecyclerView, each row drawn by an
 * OwnershipITokenItemView. A view is built from the parent's context in onCreateViewHolder, given
 * the current listener, then wrapped by ViewHolderFactory. onBindViewHolder later passes it the
 * item at its position. The listener must be set before rows are created to reach them.
 */
package o

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

class AutomaticPaymentService :
    ListAdapter<AutomaticPaymentReceiptActivity_, RecyclerView.ViewHolder>(DiffCallback()) {

    private var listener: br.com.daldadex.pf.feature.itoken.itokenlist.ownershiplist.adapter.OwnershipITokenItemView.Listener? = null

    private val itemsLazy = lazy<List<AutomaticPaymentReceiptActivity_>> { ArrayList() }

    fun setListener(listener: br.com.daldadex.pf.feature.itoken.itokenlist.ownershiplist.adapter.OwnershipITokenItemView.Listener?) {
        // Only views created after this call get the new listener; existing rows keep the one they
        // were given when they were created.
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return parent.context
            .let { br.com.daldadex.pf.feature.itoken.itokenlist.ownershiplist.adapter.OwnershipITokenItemView.create(it) }
            .also { it.setListener(listener) }
            .let(ViewHolderFactory::create)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder.itemView.also {
            // Holders whose view is of another type are left unbound.
            if (it is br.com.daldadex.pf.feature.itoken.itokenlist.ownershiplist.adapter.OwnershipITokenItemView) {
                it.bind(getItem(position))
            }
        }
    }

    /**
     * Every row reports type 0, so any holder can be recycled for any position.
     */
    override fun getItemViewType(position: Int): Int = 0

    class DiffCallback : DiffUtil.ItemCallback<AutomaticPaymentReceiptActivity_>() {

        /**
         * Items matched by id are always treated as unchanged, so DiffUtil sends them no change
         * update.
         */
        override fun areContentsTheSame(
            oldItem: AutomaticPaymentReceiptActivity_,
            newItem: AutomaticPaymentReceiptActivity_
        ): Boolean = true

        /**
         * Identity rests on id alone: an old and a new item that both have id 5 count as the same
         * row, which is kept or moved instead of removed and inserted.
         */
        override fun areItemsTheSame(
            oldItem: AutomaticPaymentReceiptActivity_,
            newItem: AutomaticPaymentReceiptActivity_
        ): Boolean = oldItem.id == newItem.id
    }
}

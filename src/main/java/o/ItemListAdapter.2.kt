/*
 * Adapts a fixed list to a RecyclerView, inflating each row and handing its item to a holder that
 * subclasses create as an ItemBinder.
 */
package o

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class ItemListAdapter<T>(
    private val items: List<T>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    abstract fun createViewHolder(view: View): RecyclerView.ViewHolder

    /**
     * With RecyclerView's default view type of 0, every row inflates the card list item layout.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = LayoutInflater.from(parent.context).inflate(
        if (viewType != -1) R.layout.layout_tracking_card_order_card_list_item else viewType,
        parent,
        false
    ).let(::createViewHolder)

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Holders from createViewHolder must implement ItemBinder<T>. isLast is true only at the
        // final position, so position 4 of 5 items.
        @Suppress("UNCHECKED_CAST")
        (holder as ItemBinder<T>).bind(
            item = items[position],
            isLast = position == itemCount- 1
        )
    }

    fun interface ItemBinder<T> {
        fun bind(
            item: T,
            isLast: Boolean
        )
    }
}

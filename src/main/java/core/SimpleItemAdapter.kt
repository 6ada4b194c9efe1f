package core

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import o.ClickableViewHolder

/**
 * RecyclerView adapter over a list of items, each shown in a view that [elementFactory] makes and that binds its
 * item (a [ClickableViewHolder.Binder]); a click on a row hands the row's item to the click listener.
 */
class SimpleItemAdapter<T, V : View>(private val elementFactory: () -> V) :
    RecyclerView.Adapter<SimpleItemAdapter.ItemHolder<V>>() {

    private val items = ArrayList<T>()
    private var itemClickListener: ((T) -> Unit)? = null

    fun withItemClickListener(listener: (T) -> Unit): SimpleItemAdapter<T, V> {
        itemClickListener = listener
        return this
    }

    fun setItems(newItems: List<T>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder<V> {
        val view = elementFactory()
        view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return ItemHolder(view)
    }

    override fun onBindViewHolder(holder: ItemHolder<V>, position: Int) {
        val item = items[position]
        @Suppress("UNCHECKED_CAST")
        (holder.view as? ClickableViewHolder.Binder<T>)?.bind(item)
        holder.view.setOnClickListener { itemClickListener?.invoke(item) }
    }

    override fun getItemCount(): Int = items.size

    class ItemHolder<V : View>(val view: V) : RecyclerView.ViewHolder(view)
}

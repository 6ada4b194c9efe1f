/*
 * Shows a list of Formalization entries in a RecyclerView, where each row holds a date header
 * above a nested vertical list of that entry's items. updateItems replaces the backing list and
 * redraws everything. onCreateViewHolder hands off to createItemHolder, which inflates a row
 * through ViewHolder.create. onBindViewHolder hands off to bindItemHolder, which looks up the
 * entry by position and fills the header and then the nested list. Every bind builds a fresh
 * FormalizationItemAdapter and layout manager, so rows never share nested state.
 */
package o

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class FormalizationAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter owns this list, and updateItems copies entries into it instead of keeping the
     * caller's list, so later changes to that list are not seen until the next update.
     */
    private var items: MutableList<Formalization> = ArrayList()

    /**
     * The private constructor means rows can only be built through create, which also inflates the
     * matching layout.
     */
    class ViewHolder private constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val title: TextView = itemView.findViewById(R.id.module_formalization_title_date)
        private val separator: View = itemView.findViewById(R.id.module_formalization_separated_header)
        private val recycler: RecyclerView = itemView.findViewById(R.id.module_formalization_item_content)

        fun bindTitle(formalization: Formalization) {
            val date = formalization.getDate()
            this.title.text = DateFormatter.format(date)
            AccessibilityHelper.configure(AccessibilityHelper.INSTANCE, this.title, null, false, true,
                    RecyclerView::class.java.name, 6, null)
            // The header and its separator are shown or hidden together, so a row whose date
            // formats to an empty string shows only its items, with no gap left above them.
            if (this.title.text.toString().length == 0) {
                this.title.visibility = View.GONE
                this.separator.visibility = View.GONE
            } else {
                this.separator.visibility = View.VISIBLE
                this.title.visibility = View.VISIBLE
            }
        }

        fun bindItems(formalization: Formalization) {
            val context = this.recycler.context
            val manager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            // Setting the prefetch count to the nested list's size lets the inner layout manager
            // lay out all of its items in advance when the outer list prefetches this row.
            manager.initialPrefetchItemCount = formalization.getItems().size
            val list = formalization.getItems()
            val itemContext = itemView.context
            val adapter = FormalizationItemAdapter(list, itemContext)
            // A new manager and adapter are attached on every bind, so a recycled row drops
            // whatever list it showed before.
            this.recycler.layoutManager = manager
            this.recycler.adapter = adapter
        }

        companion object {
            private var seed: Int = 1
            private var state: Int = 0

            fun create(parent: ViewGroup): ViewHolder {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.adapter_module_formalization_list, parent, false)
                val holder = ViewHolder(view)
                val i = state + 29
                seed = i % 128
                if (i % 2 == 0) {
                    (null as Array<Any>?)!!.size
                }
                return holder
            }
        }
    }

    companion object {
        private var state: Int = 0
        private var seed: Int = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val i = state + 73
        seed = i % 128
        val i2 = i % 2
        val holder: RecyclerView.ViewHolder = createItemHolder(parent, viewType)
        val i3 = seed + 87
        state = i3 % 128
        val i4 = i3 % 2
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val i = seed + 65
        state = i % 128
        val failing = i % 2 != 0
        // The cast holds because createItemHolder is the only place rows come from, and it always
        // returns this class's ViewHolder.
        bindItemHolder(holder as ViewHolder, position)
        if (failing) {
            (null as FormalizationAdapter?)!!.superHashCode()
        }
    }

    override fun getItemCount(): Int {
        val i = state + 15
        seed = i % 128
        val i2 = i % 2
        val size = this.items.size
        val i3 = state + 1
        seed = i3 % 128
        val i4 = i3 % 2
        return size
    }

    fun createItemHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val i = seed + 49
        state = i % 128
        val i2 = i % 2
        val holder = ViewHolder.create(parent)
        val i3 = seed + 85
        state = i3 % 128
        val i4 = i3 % 2
        return holder
    }

    fun bindItemHolder(holder: ViewHolder, position: Int) {
        val i = seed + 19
        state = i % 128
        val i2 = i % 2
        // The position must be within items; an out-of-range position makes get throw
        // IndexOutOfBoundsException.
        val formalization: Formalization = this.items.get(position)
        holder.bindTitle(formalization)
        holder.bindItems(formalization)
        val i3 = state + 39
        seed = i3 % 128
        val i4 = i3 % 2
    }

    fun updateItems(items: List<Formalization>) {
        val i = seed + 5
        state = i % 128
        this.items.clear()
        this.items.addAll(items)
        // Every visible row is rebound without item animations, because no per-item change notices
        // are sent.
        notifyDataSetChanged()
    }

    private fun superHashCode(): Int {
        return super.hashCode()
    }
}

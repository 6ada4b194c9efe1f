/*
 * Shows a list of strings in a RecyclerView, with one inflated toggle row per entry labelled with
 * that string. ListAdapter diffs each submitted list through DiffCallback. onCreateViewHolder
 * inflates a row and wraps it in ItemHolder, and onBindViewHolder sets the string at that position
 * on the holder's toggle.
 */
package o

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ToggleButton
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

class ItemAdapter : ListAdapter<String, ItemAdapter.ItemHolder>(DiffCallback()) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemHolder = inflateItem(
        parent = parent,
        viewType = viewType
    )

    override fun onBindViewHolder(
        holder: ItemHolder,
        position: Int
    ) = bind(
        holder = holder,
        position = position
    )

    private fun inflateItem(
        parent: ViewGroup,
        viewType: Int
    ): ItemHolder {
        // Inflated with the parent so it gets layout params, but not attached, because
        // RecyclerView attaches rows itself.
        val view = LayoutInflater
            .from(parent.context)
            .inflate(
                R.layout.layout_tags_evaluation,
                parent,
                false
            )
        return ItemHolder(view)
    }

    private fun bind(
        holder: ItemHolder,
        position: Int
    ) {
        getItem(position)?.let(holder::bindLabel)
    }

    class ItemHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {

        /**
         * Looked up once per holder, so rebinding a recycled row only reassigns the text.
         */
        private val toggle = itemView.findViewById<ToggleButton>(R.id.layout_tags_evaluation_tag)

        fun bindLabel(
            label: String
        ) {
            toggle.text = label
        }
    }
}

private class DiffCallback : DiffUtil.ItemCallback<String>() {
    /**
     * Identity is the string itself, so a changed label is diffed as a removal plus an insertion.
     */
    override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
        return oldItem == newItem
    }
}

/*
 * Shows a list of TransactionCancellationItems in a RecyclerView, one inflated row per item.
 * onCreateViewHolder builds an ItemViewHolder, and onBindViewHolder passes the item at the bound
 * position to its bind method. bind fills a left label and value and, when both are present, a
 * right pair. The outer and inner companions each hold a pair of counters, updated modulo 128 on
 * these calls, that the displayed text does not depend on.
 */
package o

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.daldadex.feature.transaction.cancellation.ui.commons.model.TransactionCancellationItems

/**
 * items is read on every count and bind call, so a position outside its range throws
 * IndexOutOfBoundsException.
 */
class CancellationItemsAdapter(
    private val context: Context,
    private val items: List<TransactionCancellationItems>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        val entry = flowState + 59
        flowMirror = entry % 128
        val size = items.size
        val exit = flowState + 93
        flowMirror = exit % 128
        // flowState stays odd, so this branch is never taken
        if (exit % 2 != 0) {
            throw NullPointerException()
        }
        return size
    }

    /**
     * attachToRoot is false because the RecyclerView adds the returned view itself; parent is
     * still passed so the row gets layout parameters from it. viewType is ignored, so every row
     * uses the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(
            R.layout.adapter_cancellation_items,
            parent,
            false
        )
        val holder: RecyclerView.ViewHolder = ItemViewHolder(view)
        val exit = flowState + 7
        flowMirror = exit % 128
        // flowState stays odd, so this branch is never taken
        if (exit % 2 != 0) {
            throw NullPointerException()
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val entry = flowState + 3
        flowMirror = entry % 128
        val item = items[position]
        // The cast holds because onCreateViewHolder only ever creates ItemViewHolder instances.
        val itemHolder = holder as ItemViewHolder
        itemHolder.bind(item)
        val exit = flowState + 99
        flowMirror = exit % 128
    }

    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * The views are looked up again on every bind instead of being kept in the holder.
         */
        fun bind(item: TransactionCancellationItems) {
            val labelLeft = itemView.findViewById<TextView>(
                R.id.adapter_cancellation_label_left
            )
            val valueLeft = itemView.findViewById<TextView>(
                R.id.adapter_cancellation_value_left
            )
            labelLeft.text = item.leftLabel
            valueLeft.text = item.leftValue
            // The right column is filled and made visible only when both rightLabel and rightValue
            // are non-empty; otherwise bind leaves its visibility as it was.
            if (item.rightLabel.isNotEmpty()) {
                val hasRightValue = if (item.rightValue.isNotEmpty()) {
                    holderState = (holderMirror + 75) % 128
                    true
                } else {
                    false
                }
                if (hasRightValue) {
                    holderMirror = (holderState + 91) % 128
                    itemView.findViewById<LinearLayout>(
                        R.id.adapter_cancellation_item_right
                    ).visibility = LinearLayout.VISIBLE
                    val labelRight = itemView.findViewById<TextView>(
                        R.id.adapter_cancellation_label_right
                    )
                    val valueRight = itemView.findViewById<TextView>(
                        R.id.adapter_cancellation_value_right
                    )
                    labelRight.text = item.rightLabel
                    valueRight.text = item.rightValue
                }
            }
        }

        companion object {
            private var holderState: Int = 1
            private var holderMirror: Int = 0
        }
    }

    companion object {
        private var flowState: Int = 1
        private var flowMirror: Int = 0
    }
}

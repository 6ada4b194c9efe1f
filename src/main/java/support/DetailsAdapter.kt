/*
 * Shows a list of barcode detail items in a RecyclerView, using one of four row layouts per item.
 * getItemViewType turns each item's detail type into a view type, and onCreateViewHolder inflates
 * the layout and holder that match it. onBindViewHolder then casts the holder back by the same
 * view type and binds the item. Default and value rows receive the shared Listener for their
 * actions, while header and warning rows get none. The adapter works on the caller's list
 * directly, so replace is the way to change one row and have it redrawn.
 */
package support

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class DetailsAdapter(
        private val items: ArrayList<BarcodeDetailItem>,
        private val listener: Listener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Returns the same list the adapter holds, not a copy, so changes made through it are not
     * followed by any notify call.
     */
    val itemList get() = items

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        return when (items[position].detailType()) {
            BarcodeDetailItem.Type.HEADER -> BarcodeDetailItem.Type.HEADER.toViewType()
            BarcodeDetailItem.Type.DEFAULT -> BarcodeDetailItem.Type.DEFAULT.toViewType()
            BarcodeDetailItem.Type.VALUE -> BarcodeDetailItem.Type.VALUE.toViewType()
            BarcodeDetailItem.Type.WARNING -> BarcodeDetailItem.Type.WARNING.toViewType()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // Header has no branch of its own, so it and any view type not listed fall to the else
        // branch and get the header layout and holder.
        return when (viewType) {
            BarcodeDetailItem.Type.DEFAULT.toViewType() -> {
                val view = inflater.inflate(
                        R.layout.adapter_barcode_details_default,
                        parent,
                        false
                )

                DefaultDetailViewHolder(view, listener)
            }

            BarcodeDetailItem.Type.VALUE.toViewType() -> {
                val view = inflater.inflate(
                        R.layout.adapter_barcode_details_value,
                        parent,
                        false
                )

                ValueDetailViewHolder(view, listener)
            }
            BarcodeDetailItem.Type.WARNING.toViewType() -> {
                val view = inflater.inflate(
                        R.layout.adapter_barcode_details_warning,
                        parent,
                        false
                )

                WarningDetailViewHolder(view)
            }
            else -> {
                val view = inflater.inflate(
                        R.layout.adapter_barcode_details_header,
                        parent,
                        false
                )

                HeaderDetailViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]

        // Each cast relies on onCreateViewHolder having built the matching holder for this view
        // type; value rows reach the else branch and also get their action bindings.
        when (holder.itemViewType) {
            BarcodeDetailItem.Type.HEADER.toViewType() -> {
                (holder as HeaderDetailViewHolder).bind(item)
            }
            BarcodeDetailItem.Type.DEFAULT.toViewType() -> {
                (holder as DefaultDetailViewHolder).bind(item)
            }
            BarcodeDetailItem.Type.WARNING.toViewType() -> {
                (holder as WarningDetailViewHolder).bind(item)
            }
            else -> {
                (holder as ValueDetailViewHolder).apply {
                    bind(item)
                    bindActions(item)
                }
            }
        }
    }

    fun replace(
            index: Int,
            item: BarcodeDetailItem
    ) {
        // The index must lie within the list, or ArrayList's set throws IndexOutOfBoundsException
        // before any row is notified.
        items[index] = item
        notifyItemChanged(index)
    }

    interface Listener {
        fun onAction(
                view: View,
                position: Int,
                item: BarcodeDetailItem
        )
    }
}

/*
 * Shows barcode confirmation items in a RecyclerView, each drawn as a header, warning or default
 * row. getItemViewType turns each item's type into a view type number. onCreateViewHolder inflates
 * the matching layout and holder for that number, and onBindViewHolder casts the holder back by
 * the same number before binding. The list is kept by reference and read on every call, so all
 * three methods must agree on the view type numbers.
 */
package barcode

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class BarcodeConfirmAdapter(
    private val data: ArrayList<BarcodeConfirmItem>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each enum case returns its own viewType, so this when is exhaustive and a new Type case will
     * not compile until it is handled here.
     */
    override fun getItemViewType(position: Int): Int {
        return when (data[position].type) {
            BarcodeConfirmItem.Type.HEADER -> BarcodeConfirmItem.Type.HEADER.viewType
            BarcodeConfirmItem.Type.WARNING -> BarcodeConfirmItem.Type.WARNING.viewType
            BarcodeConfirmItem.Type.DEFAULT -> BarcodeConfirmItem.Type.DEFAULT.viewType
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            BarcodeConfirmItem.Type.DEFAULT.viewType -> {
                BarcodeConfirmDefaultViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.adapter_barcode_confirm_default,
                        parent,
                        false
                    )
                )
            }
            BarcodeConfirmItem.Type.WARNING.viewType -> {
                BarcodeConfirmWarningViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.adapter_barcode_confirm_warning,
                        parent,
                        false
                    )
                )
            }
            // Any other view type falls back to the header
            else -> {
                BarcodeConfirmHeaderViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.adapter_barcode_confirm_header,
                        parent,
                        false
                    )
                )
            }
        }
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val card = data[position]
        // Switches on the holder's view type instead of the item's, so each cast matches the class
        // built in onCreateViewHolder; a number outside these three cases binds nothing.
        when (holder.itemViewType) {
            BarcodeConfirmItem.Type.HEADER.viewType -> {
                (holder as BarcodeConfirmHeaderViewHolder).bind(card)
            }
            BarcodeConfirmItem.Type.DEFAULT.viewType -> {
                (holder as BarcodeConfirmDefaultViewHolder).bind(card)
            }
            BarcodeConfirmItem.Type.WARNING.viewType -> (holder as BarcodeConfirmWarningViewHolder).bind(
                card
            )
        }
    }
}

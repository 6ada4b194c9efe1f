/*
 * Shows a fixed list of receipts in a RecyclerView, inflating one list_item_receipt row per holder
 * and filling its four text views from the receipt at the bound position. onCreateViewHolder and
 * onBindViewHolder delegate to the public createHolder and bindHolder, which work on the concrete
 * ReceiptViewHolder type.
 */
package o

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.daldadex.textvoice.custom.CustomTextView
import br.com.daldadex.textvoice.features.comprovantes.model.Receipt

class ReceiptAdapter(private val context: Context, private val receipts: List<Receipt>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createHolder(parent, viewType)
    }

    fun createHolder(parent: ViewGroup, viewType: Int): ReceiptViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.list_item_receipt, parent, false)
        return ReceiptViewHolder(view)
    }

    override fun getItemCount(): Int = receipts.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only returns holders from createHolder; a
        // holder of any other type would throw ClassCastException.
        bindHolder(holder as ReceiptViewHolder, position)
    }

    fun bindHolder(holder: ReceiptViewHolder, position: Int) {
        // position must lie in 0 until receipts.size, the count getItemCount reports; value and
        // description pass through FormatUtils, while title and date are shown as stored.
        val currentReceipt = receipts[position]
        val value = FormatUtils.formatValue(currentReceipt.value)
        val description = FormatUtils.formatDescription(currentReceipt.description)
        holder.titleView.text = currentReceipt.title
        holder.valueView.text = value
        holder.descriptionView.text = description
        holder.dateView.text = currentReceipt.date
    }

    inner class ReceiptViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: CustomTextView = itemView.findViewById(R.id.receipt_title_textView)
        val valueView: CustomTextView = itemView.findViewById(R.id.receipt_value_textView)
        val descriptionView: CustomTextView = itemView.findViewById(R.id.receipt_description_textView)
        val dateView: CustomTextView = itemView.findViewById(R.id.receipt_date_textView)
    }
}

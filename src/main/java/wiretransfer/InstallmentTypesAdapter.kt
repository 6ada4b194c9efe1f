/*
 * RecyclerView adapter that shows a list of TransferTypeItem rows, inflating one view holder per
 * row and passing the shared TransferTypeListener to each. setItems replaces the whole list and
 * redraws everything, so callers must pass the complete set each time.
 */
package wiretransfer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.daldadex.feature.wire.transfer.R

class InstallmentTypesAdapter(private val listenerList: TransferTypeListener) :
    RecyclerView.Adapter<TransferTypeViewHolder>() {
    private var typesItems = ArrayList<TransferTypeItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransferTypeViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_module_wire_transfer_types, parent, false)
        return TransferTypeViewHolder(view, listenerList)
    }

    override fun onBindViewHolder(holder: TransferTypeViewHolder, position: Int) {
        holder.bind(typesItems[position])
    }

    override fun getItemCount(): Int {
        return typesItems.size
    }

    fun setItems(typesItems: ArrayList<TransferTypeItem>) {
        // Clearing and refilling the adapter's own list copies the elements, so later edits to the
        // caller's list don't show until setItems runs again.
        this.typesItems.clear()
        this.typesItems.addAll(typesItems)
        notifyDataSetChanged()
    }
}

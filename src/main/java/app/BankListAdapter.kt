/*
 * Feeds a RecyclerView with bank rows. setBanks replaces the held list and redraws everything.
 * createItemHolder inflates one row layout into a BankViewHolder. bindBank gives that holder the
 * shared listener and the model at its position.
 */
package app

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.daldadex.feature.banks.app.list.model.BankItemModel

class BankListAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private lateinit var listenerList: BankItemListener
    private val banks = ArrayList<BankItemModel>()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because createItemHolder is the only holder factory here and ignores
        // viewType, so every row is a BankViewHolder.
        bindBank(holder as BankViewHolder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createItemHolder(parent, viewType)
    }

    fun setListener(listenerList: BankItemListener) {
        this.listenerList = listenerList
    }

    fun createItemHolder(parent: ViewGroup, viewType: Int): BankViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself; parent is passed
        // only so the row's layout params resolve.
        val view: View = LayoutInflater.from(context).inflate(R.layout.module_banks_adapter_bank_item, parent, false)
        return BankViewHolder(view, context)
    }

    fun setBanks(list: ArrayList<BankItemModel>) {
        // The caller's items are copied into the adapter's own list, so later changes to the
        // passed list don't show until setBanks runs again.
        banks.clear()
        banks.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return banks.size
    }

    fun bindBank(holder: BankViewHolder, position: Int) {
        val model = banks[position]
        // Throws if setListener was never called before binding.
        holder.setListener(listenerList)
        holder.onBankItem(model)
    }
}

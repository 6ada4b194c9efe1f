/*
 * Adapts a list of VisaWalletBusiness entries into RecyclerView rows, each showing one key value
 * and reporting taps back through OnKeyClickListener with the row position. The list must be
 * supplied through updateItems before the RecyclerView asks for a count or binds a row.
 */
package o

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import br.com.daldadex.sdk.android.instant.core.widget.TorteTixTextView
import common.bindView

class AbstractWalletBusiness(private val listener: OnKeyClickListener) : RecyclerView.Adapter<AbstractWalletBusiness.KeyViewHolder>() {
    /**
     * Read by getItemCount and onBindViewHolder; reading it before updateItems has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var items: List<VisaWalletBusiness>

    fun updateItems(items: List<VisaWalletBusiness>) {
        this.items = items
    }

    class KeyViewHolder(view: View, private val listener: OnKeyClickListener) : RecyclerView.ViewHolder(view) {
        private val keyValueView: TorteTixTextView by bindView(PointsProgramViewModel.CardListActivity.key_value)

        fun bind(item: VisaWalletBusiness) {
            keyValueView.text = item.getKeyValue()
            ViewListeners.setOnClickListener(itemView, View.OnClickListener {
                // layoutPosition is read when the tap happens, so the listener gets the row's
                // current layout position, not the one it had when bound.
                listener.onKeyClick(layoutPosition)
            })
        }

    }

    override fun onBindViewHolder(holder: KeyViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KeyViewHolder {
        return createKeyViewHolder(parent, viewType)
    }

    fun createKeyViewHolder(parent: ViewGroup, viewType: Int): KeyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(PointsProgramViewModel.PasswordRecovery.list_key_item, parent, false)
        return KeyViewHolder(view, listener)
    }

    override fun getItemCount() = items.size
}

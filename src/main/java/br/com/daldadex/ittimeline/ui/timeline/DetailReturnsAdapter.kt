/*
 * Shows a fixed list of PixReturnItem entries as rows in a RecyclerView. onCreateViewHolder
 * inflates each row as a ReturnsHolder, and onBindViewHolder passes it the item and a 1-based
 * number. bind then fills in the ordinal, the money value and the reformatted date, and builds the
 * row's accessibility description from those three texts.
 */
package br.com.daldadex.ittimeline.ui.timeline

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.daldadex.ittimeline.R
import br.com.daldadex.ittimeline.model.timeline.PixReturnItem
import br.com.daldadex.ittimeline.util.DateUtils
import br.com.daldadex.ittimeline.util.StringUtils
import java.text.SimpleDateFormat
import java.util.ArrayList

/**
 * With the default empty list, getItemCount returns 0 and no rows are created; the adapter has no
 * method to replace the list later.
 */
class DetailReturnsAdapter(
        private val items: List<PixReturnItem> = ArrayList()) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.tml_return_item_list, parent, false)
        return ReturnsHolder(view)
    }

    override fun getItemCount() = items.size

    /**
     * The cast holds because onCreateViewHolder only ever creates ReturnsHolder; position 0 is
     * shown as number 1.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ReturnsHolder).bind(items[position], position + 1)
    }

    class ReturnsHolder(view: View) : RecyclerView.ViewHolder(view) {
        // Views are looked up on first access
        private val itemReturn by lazy { itemView.findViewById<View>(R.id.reurn_list_item)!! }
        private val returnNum by lazy { itemView.findViewById<TextView>(R.id.number_return)!! }
        private val returnDate by lazy { itemView.findViewById<TextView>(R.id.return_date)!! }
        private val returnValue by lazy { itemView.findViewById<TextView>(R.id.return_value)!! }

        fun bind(item: PixReturnItem, index: Int) {
            returnNum.text = itemView.context.getString(R.string.tml_female_ordinal_indicator, index.toString())
            returnValue.text = itemView.context.getString(R.string.tml_credit_card_parcel_real_sign,
                    StringUtils.getMoneyFormatter().format(item.value).toString())
            // The item's date goes through DateUtils first, and the result is then formatted with
            // the pattern string from resources; a new formatter is built on every bind, using the
            // device's default locale.
            val date = DateUtils.formatDateTimeMidleT(item.date)
            val format = SimpleDateFormat(itemView.context.getString(R.string.tml_format_date))
            returnDate.text = format.format(date)
            // This must run after the three texts are set, because it reads them back from the
            // views.
            itemReturn.contentDescription = itemView.context.getString(R.string.tml_return_do_whith_value, returnNum.text, returnDate.text, returnValue.text)
        }
    }
}

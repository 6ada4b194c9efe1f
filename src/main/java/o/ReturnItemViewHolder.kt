/*
 * Fills one RecyclerView row for a return item with its position label, formatted amount and date.
 * It then builds the row's accessibility description from those three displayed texts.
 */
package o

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import common.bindView
import br.com.daldadex.opbtimeline.features.details.repository.response.OpBPixAccountDetailReturnItem
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat

class ReturnItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val itemReturn: View by bindView(R.id.return_list_item)
    private val returnNum: TextView by bindView(R.id.number_return)
    private val returnDate: TextView by bindView(R.id.return_date)
    private val returnValue: TextView by bindView(R.id.return_value)
    /**
     * Separators come from LocaleDateHelper's locale rather than the device default.
     */
    private val decimalFormatSymbols = DecimalFormatSymbols(LocaleDateHelper.locale())
    /**
     * Grouped digits with exactly two decimals: 1234.5 gives 1,234.50 in a locale with comma
     * grouping and dot decimals.
     */
    private val decimalPattern = "###,###,##0.00"

    /**
     * The caller supplies number, which is inserted as text into the ordinal string resource.
     */
    fun bind(item: OpBPixAccountDetailReturnItem, number: Int) {
        returnNum.text = itemView.context.getString(R.string.tml_female_ordinal_indicator, number.toString())
        returnValue.text = itemView.context.getString(
            R.string.tml_credit_card_parcel_real_sign,
            DecimalFormat(decimalPattern, decimalFormatSymbols).format(item.value)
        )
        // The parsed date is rendered with the pattern from a string resource, in the same helper
        // locale.
        val date = LocaleDateHelper.parseDate(item.date)
        val format = SimpleDateFormat(
            itemView.context.getString(R.string.tml_format_date),
            LocaleDateHelper.locale()
        )
        returnDate.text = format.format(date)
        // Accessibility text combines the number, date and value shown in the row
        itemReturn.contentDescription = itemView.context.getString(
            R.string.tml_return_do_whith_value,
            returnNum.text,
            returnDate.text,
            returnValue.text
        )
    }
}

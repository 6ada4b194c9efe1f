/*
 * Builds localized credit labels for the timeline from the context's string resources. Dates and
 * installment counts are placed into format strings with String.format.
 */
package app

import android.content.Context
import br.com.daldadex.ittimeline.util.StringUtils
import java.util.Date
import br.com.daldadex.ittimeline.R as TimelineR

class CreditLabels(private val context: Context) {

    fun formattedDate(date: Date): String {
        // StringUtils first turns the date into text, which then fills the resource's placeholder.
        return String.format(context.getString(TimelineR.string.tml_conversion_dollar_edited), StringUtils.formatDate(date))
    }

    /**
     * The installment count is inserted as a number into the resource's placeholder.
     */
    fun installmentLabel(value: Int): String {
        return String.format(context.getString(
                TimelineR.string.tml_credit_installment), value)
    }

    fun internationalPurchaseLabel(): String = context.getString(TimelineR.string.tml_international_purchase)

    fun cashCreditLabel(): String = context.getString(TimelineR.string.tml_cash_credit)
}

/*
 * Fills the description of a RecyclerView row shown when a bank search finds nothing, using a
 * formatted string resource that embeds the query and bolding the query's end of it.
 */
package opf

import android.content.res.Resources
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

class BankListNotFoundViewHolder(view: View, resource: Resources) : RecyclerView.ViewHolder(view) {
    private val resources: Resources = resource

    /**
     * The !! makes construction throw at once if the inflated layout lacks this view.
     */
    private val notFoundText: AppCompatTextView = view.findViewById<AppCompatTextView>(R.id.not_found_description)!!

    companion object

    fun setNotFoundQuery(notFoundQuery: String) {
        val message = resources.getString(R.string.module_opf_bank_list_search_not_found, notFoundQuery)
        // For a 30-character message and a 3-character query, characters 25 to 30 are bolded; the
        // message must be at least the query length plus two characters long.
        val spannable = SpannableString(message)
        // Bold the end of the message, which holds the query
        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            message.length - (notFoundQuery.length + 2),
            message.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        notFoundText.setText(spannable)
    }
}

/*
 * Holds one RecyclerView row, shows a statement's title, and passes taps on the whole row to the
 * given card's onItemSelected.
 */
package o

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class PFMCategoryItemView(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * The lookup runs once per holder, and !! throws if the layout has no text_view_9.
     */
    private val textView: TextView = itemView.findViewById<TextView>(R.id.text_view_9)!!

    fun bind(statement: PFMStatementOnboardingItemView, auth: MyFinancesFreePeriodInformativeCard) {
        OnDemandCollector.setClassName(
            itemView,
            Button::class.java.name
        )
        textView.setText(statement.getTitle())
        // The click lambda captures this bind's statement and auth.
        ViewListeners.setOnClickListener(this.itemView, { onItemClick(auth, statement, it) })
    }

    private fun onItemClick(
        auth: MyFinancesFreePeriodInformativeCard,
        statement: PFMStatementOnboardingItemView,
        itemView: View
    ) {
        // The tapped view is not used; only the statement is passed on.
        auth.onItemSelected(statement)
    }
}

/*
 * A RecyclerView adapter over a list fixed at construction. It inflates one carousel layout per
 * holder and binds each item together with the shared informative card.
 */
package o

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class MyFinancesStimulusCarouselAdapter(
    private val items: List<PFMStatementOnboardingItemView>,
    private val context: Context?,
    private val card: MyFinancesFreePeriodInformativeCard
) : RecyclerView.Adapter<PFMCategoryItemView>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PFMCategoryItemView {
        // Passes false for attachToRoot because RecyclerView attaches the row view itself.
        val view : View = LayoutInflater.from(
            context
        ).inflate(
            R.layout.view_my_finances_stimulus_carousel,
            parent,
            false
        )
        return PFMCategoryItemView(
            view
        )
    }

    override fun onBindViewHolder(holder: PFMCategoryItemView, position: Int) {
        // Uses position as a direct index into items, which stays valid because getItemCount
        // bounds it.
        holder.bind(
            items[position],
            card
        )
    }

    override fun getItemCount(): Int {
        // The list never changes, so five items always give five rows.
        return items.size
    }
}

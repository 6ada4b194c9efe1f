/*
 * Base RecyclerView holder for insight history rows. Subclasses override bind, whose default
 * ignores the item.
 */
package o

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import br.com.daldadex.myfinances.entity.InsightHistoryData

abstract class InsightHistoryViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
    private val containerView: View = itemView

    open fun bind(insightHistoryItem: InsightHistoryData) = Unit
}

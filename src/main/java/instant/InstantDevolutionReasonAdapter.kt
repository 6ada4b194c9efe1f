/*
 * Shows devolution reasons in a RecyclerView, one inflated row per reason, and reports a tapped
 * reason to the caller's scroll callback. The adapter passes the reason at each position to the
 * inner holder, which sets the row title, presents it as a button, and ties the tap to the
 * callback.
 */
package instant

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import br.com.daldadex.sdk.android.instant.core.features.transfer.devolution.model.InstantDevolutionReasonModel
import br.com.daldadex.sdk.android.instant.core.widget.TorteTixTextView
import common.onClick
import o.AccessibilityHelper

class InstantDevolutionReasonAdapter(
    val context: Context,
    private val reasons: List<InstantDevolutionReasonModel>,
    private val scroll: (InstantDevolutionReasonModel) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * viewType is ignored, so every row is a ReasonViewHolder, which lets onBindViewHolder cast
     * without checking.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReasonViewHolder =
        ReasonViewHolder(parent)

    override fun getItemCount(): Int = reasons.size

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as ReasonViewHolder).bind(reasons[position])
    }

    /**
     * The holder is inner so it can reach the adapter's context and callback. It inflates with
     * attachToRoot false because RecyclerView attaches rows itself.
     */
    inner class ReasonViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(context).inflate(
            R.layout.instant_payment_reason_item, parent, false
        )
    ) {
        fun bind(instantDevolutionReason: InstantDevolutionReasonModel) {
            itemView.findViewById<TorteTixTextView>(R.id.instant_payment_reason_title)
                .apply {
                    text = instantDevolutionReason.title
                }.also { view ->
                    // Exposes the reason title as a button to accessibility services
                    AccessibilityHelper.setClassName(view, Button::class.java.name)
                    // The lambda captures the reason bound now, so a recycled row reports its
                    // current reason.
                    view.onClick {
                        scroll.invoke(instantDevolutionReason)
                    }
                }
        }
    }
}

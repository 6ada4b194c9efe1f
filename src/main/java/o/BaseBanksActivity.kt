/*
 * Shows a fixed array of text items in a RecyclerView, one row each. Each row is inflated from a
 * layout and wrapped in an inner holder. On bind, the holder shows the item as its label and also
 * uses it as the row container's content description.
 */
package o

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import common.bindView

class BaseBanksActivity(private val reasons: Array<CharSequence>) :
    RecyclerView.Adapter<BaseBanksActivity.ReasonViewHolder>() {

    override fun onBindViewHolder(
        holder: ReasonViewHolder,
        position: Int
    ) {
        holder.setReason(reasons[position])
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): ReasonViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        // Passing false leaves attaching the row to RecyclerView, while the parent still supplies
        // the layout params.
        val view = inflater.inflate(R.layout.reason_adapter, viewGroup, false)
        return ReasonViewHolder(view)
    }

    override fun getItemCount(): Int {
        return reasons.size
    }

    inner class ReasonViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        // Views are looked up lazily on first access through the delegates.
        private val container: ConstraintLayout by bindView(R.id.checkres_reasons_adapter_container)
        private val txtName: TextView by bindView(R.id.checkres_reasons_reason)

        fun setReason(name: CharSequence) {
            txtName.text = name
            // The same text becomes the description, so screen readers announce the visible label.
            setDescription(name)
        }

        fun setDescription(text: CharSequence) {
            container.contentDescription = text
        }
    }
}

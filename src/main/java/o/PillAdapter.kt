/*
 * Shows a list of financial education pill items in a RecyclerView. Each holder inflates its own
 * binding and fills the title, description, accessibility label and news alert from one item. A
 * tap on a row passes the item at the holder's current adapter position to the listener given with
 * the list.
 */
package o

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.daldadex.businesspffinancialeducation.model.FinancialEducationPillItem
import app.hide
import app.show

internal class PillAdapter(
    private val pillItems: List<FinancialEducationPillItem>,
    private val pillSelectorListener: PillSelectorListener
) : RecyclerView.Adapter<PillAdapter.PillViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PillViewHolder {
        val context = parent.context
        // The parent is passed only for layout parameters. attachToRoot is false because
        // RecyclerView adds the item view itself.
        val binding = PillItemBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return PillViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PillViewHolder, position: Int) {
        holder.bind(pillItems[position])
    }

    override fun getItemCount() = pillItems.size

    internal inner class PillViewHolder(private val itemBinding: PillItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root),
        View.OnClickListener {
        fun bind(pillItem: FinancialEducationPillItem) {
            itemBinding.title.text = pillItem.title
            itemBinding.description.text = pillItem.description

            // Both branches are needed because holders are reused: without the hide call, a row
            // could keep the alert of an earlier item.
            if (pillItem.hasNews) {
                itemBinding.financialEducationSubjectCardNewsAlert.show()
            } else {
                itemBinding.financialEducationSubjectCardNewsAlert.hide()
            }

            ViewAnimator.animate(itemBinding.root)
            itemBinding.root.setOnClick(this)
            itemBinding.root.contentDescription = pillItem.title
        }

        override fun onClick(view: View?) {
            pillSelectorListener.onPillSelected(
                pillItems[adapterPosition]
            )
        }
    }
}

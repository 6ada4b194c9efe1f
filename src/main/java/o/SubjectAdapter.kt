/*
 * Shows a list of financial education subject items in a RecyclerView, using each row's title as
 * both its text and its accessibility label. A tap on a row passes the item at the holder's
 * current adapter position to the listener given with the list.
 */
package o

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.daldadex.businesspffinancialeducation.model.FinancialEducationSubjectItem

internal class SubjectAdapter(
    private val subjectItems: List<FinancialEducationSubjectItem>,
    private val subjectSelectorListener: SubjectSelectorListener
) : RecyclerView.Adapter<SubjectAdapter.SubjectViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SubjectViewHolder {
        val context = parent.context
        // attachToRoot is false because RecyclerView attaches the inflated row itself.
        val binding = SubjectItemBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return SubjectViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SubjectViewHolder, position: Int) {
        holder.bind(subjectItems[position])
    }

    override fun getItemCount() = subjectItems.size

    internal inner class SubjectViewHolder(private val itemBinding: SubjectItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root),
        View.OnClickListener {
        fun bind(subject: FinancialEducationSubjectItem) {
            itemBinding.title.text = subject.title

            ViewAnimator.animate(itemBinding.root)
            itemBinding.root.setOnClick(this)
            itemBinding.root.contentDescription = subject.title
        }

        /**
         * The item is read from the list at click time by adapter position, not kept from bind, so
         * it follows the row's current place in the list.
         */
        override fun onClick(view: View?) {
            subjectSelectorListener.onSubjectSelected(
                subjectItems[adapterPosition]
            )
        }
    }
}

/*
 * Shows a list of BioFacialResponse entries in a RecyclerView, one row per entry, each showing the
 * entry's idBenefit. onCreateViewHolder inflates the row through createOldView, and
 * onBindViewHolder fills it through bindItem. Each holder looks up its TextView once, so binding
 * only sets text.
 */
package app

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.daldadex.feature.proofoflife.model.BioFacialResponse

/**
 * The list is kept by reference, and getItemCount reads its size on each call.
 */
class BenefitListAdapter(private val listBenefit: ArrayList<BioFacialResponse>) : RecyclerView.Adapter<BenefitListAdapter.BenefitViewHolder>() {

    fun bindItem(viewHolder: BenefitViewHolder, position: Int) {
        with(listBenefit[position]) {
            viewHolder.getNumberBenefitTextView().text = this.idBenefit
        }
    }

    fun createOldView(parent: ViewGroup, viewType: Int): BenefitViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself, while the parent
        // still supplies the layout params.
        return BenefitViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.bio_facial_success_item_list, parent, false))
    }

    override fun getItemCount() = listBenefit.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BenefitViewHolder {
        return createOldView(parent, viewType)
    }

    override fun onBindViewHolder(holder: BenefitViewHolder, position: Int) {
        bindItem(holder, position)
    }

    class BenefitViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * text number.
         */
        private val numberBenefitTextView: TextView = itemView.findViewById<TextView>(R.id.bio_facial_sucess_item_list_number_benefit_textview)!!

        fun getNumberBenefitTextView(): TextView = numberBenefitTextView
    }
}

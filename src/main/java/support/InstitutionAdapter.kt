/*
 * Shows a list of institutions in a RecyclerView, each row showing name, ispb and code and handing
 * the row's model to the callback when tapped. InstitutionFilter searches allInstitutions and
 * replaces institutions with the matches, then redraws the list. Both lists start as the same
 * constructor list, and the filter never changes allInstitutions.
 */
package support

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Filter
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.daldadex.feature.hub.features.checkresubmission.model.CheckResubmissionInstitutionModel
import common.bindView
import common.onClick
import java.util.Locale

class InstitutionAdapter(
    institutions: List<CheckResubmissionInstitutionModel>,
    private val callback: (CheckResubmissionInstitutionModel) -> Unit
) : RecyclerView.Adapter<InstitutionAdapter.InstitutionViewHolder>() {

    /** Institutions currently shown; replaced by [InstitutionFilter]. */
    var institutions: List<CheckResubmissionInstitutionModel> = institutions

    /** Complete list that the filter searches. */
    var allInstitutions: List<CheckResubmissionInstitutionModel> = institutions

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InstitutionViewHolder {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.institution_adapter, parent, false)
        return InstitutionViewHolder(view)
    }

    override fun getItemCount(): Int = institutions.size

    override fun onBindViewHolder(holder: InstitutionViewHolder, position: Int) {
        holder.bind(institutions[position])
    }

    fun createFilter(): Filter = InstitutionFilter()

    inner class InstitutionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val container: LinearLayout by bindView(R.id.checkres_institution_adapter_container)
        private val txtName: TextView by bindView(R.id.txt_institution_name)
        private val txtIsbp: TextView by bindView(R.id.txt_institution_isbp)
        private val txtCode: TextView by bindView(R.id.txt_institution_code)

        // Holders are reused across positions, so the click listener and description are set again
        // on every bind to point at the current institution.
        fun bind(institution: CheckResubmissionInstitutionModel) {
            txtName.text = institution.name
            txtIsbp.text = institution.ispb
            txtCode.text = institution.code
            container.onClick { callback(institution) }
            // Builds one spoken description from the name, ispb and code for accessibility
            // services.
            val description = itemView.context.resources.getString(
                R.string.check_resubmission_institution_card,
                institution.name,
                institution.ispb,
                institution.code
            )
            setDescription(description)
        }

        fun setDescription(description: String) {
            container.contentDescription = description
            // Announce the row as a button to accessibility services
            AccessibilityHelper.setClassName(container, Button::class.java.name)
        }
    }

    inner class InstitutionFilter : Filter() {

        /**
         * Android runs this on a worker thread and hands the result to publishResults on the main
         * thread, so it only reads allInstitutions.
         */
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val results = FilterResults()
            // A null or empty query returns the full list rather than no rows.
            if (constraint == null || constraint.isEmpty()) {
                results.values = allInstitutions
                results.count = allInstitutions.size
                return results
            }
            val filtered = ArrayList<CheckResubmissionInstitutionModel>()
            // Only the query is uppercased; each field is compared as stored, so "itau" becomes
            // "ITAU" and matches a name containing "ITAU".
            val query = constraint.toString().uppercase(Locale.getDefault())
            for (institution in allInstitutions) {
                // A row is kept if any of its three fields contains the query.
                if (matches(institution.name, query) ||
                    matches(institution.ispb, query) ||
                    matches(institution.code, query)
                ) {
                    filtered.add(institution)
                }
            }
            results.values = filtered
            results.count = filtered.size
            return results
        }

        /**
         * A null field never matches.
         */
        private fun matches(value: String?, query: String): Boolean =
            value != null && value.contains(query)

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // Leaves the shown list unchanged when there are no results.
            if (results == null || results.count < 0) {
                return
            }
            // Null values become an empty list, so getItemCount reports zero instead of failing.
            institutions = if (results.values == null) {
                ArrayList()
            } else {
                results.values as List<CheckResubmissionInstitutionModel>
            }
            // The whole list is redrawn because the filtered list can differ at any position.
            notifyDataSetChanged()
        }
    }
}

/*
 * Shows a list of quick answers in a RecyclerView, with an icon, title and subtitle in each row.
 * onCreateViewHolder inflates one layout for every row, and onBindViewHolder casts the holder and
 * passes it to bindQuickAnswer, which chooses display and click behavior by the answer's runtime
 * subtype. Clicks go to the listener given at construction and to the search handler in the shared
 * SearchApplication.state.
 */
package app

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.daldadex.textvoice.core.SearchApplication
import br.com.daldadex.textvoice.custom.FontIconTextView
import br.com.daldadex.textvoice.features.menu.model.MenuSearch
import br.com.daldadex.textvoice.features.quicks.model.MessengerQuickAnswer
import br.com.daldadex.textvoice.features.quicks.model.QuickAnswer
import br.com.daldadex.textvoice.features.quicks.model.SpecificQuickAnswer
import java.util.ArrayList

class QuickAnswerAdapter(

        private val context: Context,
        private val quickList: ArrayList<QuickAnswer>,
        private val quickListener: QuickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The cast holds because createQuickAnswerViewHolder is the only source of holders here;
     * viewType is ignored.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position:
    Int) {
        bindQuickAnswer(holder as QuickAnswerViewHolder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            RecyclerView.ViewHolder {
        return createQuickAnswerViewHolder(parent, viewType)
    }

    fun createQuickAnswerViewHolder(parent: ViewGroup, viewType: Int): QuickAnswerViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.quick_answers_layout, parent, false)

        return QuickAnswerViewHolder(view)
    }


    /**
     * The size is read live, so changes to quickList show only after the adapter is notified.
     */
    override fun getItemCount(): Int {
        val value = quickList.size
        return value
    }

    /**
     * Looks up its three views once for each inflated row, not on every bind.
     */
    inner class QuickAnswerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val descriptionView: TextView = itemView.findViewById(R.id.quickDescriptionTextView)
        val titleView: TextView = itemView.findViewById(R.id.quickTitleTextView)
        val iconView: FontIconTextView = itemView.findViewById(R.id.quickFontIcon)
    }

    fun bindQuickAnswer(holder: QuickAnswerViewHolder, position: Int) {
        val answer = quickList[position]

        // Answers of any other subtype fall through unbound and keep the text and click listener
        // the recycled row already had.
        when (answer) {
            is SpecificQuickAnswer -> {
                val quick = answer as SpecificQuickAnswer
                if (quick.key != "") {
                    holder.iconView.text = TextFormatter.format(quick.key)
                    // The icon color depends on the last query in shared state at bind time, so
                    // rows bound earlier keep their old color.
                    val query = SearchApplication.state.lastQuery
                    if (query != null) {
                        if (Validator.lengthOf(query) == 4) {
                            holder.iconView.setTextColor(ColorUtils.resolve(context, R.color.personnalite_main_color))
                        }
                    }
                }
                holder.titleView.text = answer.title
                holder.descriptionView.text = answer.subtitle
                holder.descriptionView.show()

                // The listener is told first, then the shared handler, if one is set, runs the
                // same search.
                holder.itemView.setClickListener(View.OnClickListener {
                    val search = MenuSearch()
                    search.query = answer.title
                    search.searchId = quick.searchId
                    quickListener.onQuickSearch(search)
                    SearchApplication.state.searchHandler?.handleSearch(search)
                })
            }
            is MessengerQuickAnswer -> {
                // Rows are recycled, and the specific branch never sets visibility, so a specific
                // answer bound into this view keeps the icon hidden.
                holder.iconView.visibility = View.GONE
                holder.titleView.text = answer.title
                holder.descriptionView.text = answer.subtitle
                holder.descriptionView.show()

                holder.itemView.setClickListener(View.OnClickListener {
                    // Nothing happens if the title is null or no handler is set.
                    answer.title?.let { SearchApplication.state.searchHandler?.handleMessage(it, Analytics.tag("QuickMensagem")) }
                })
            }
        }
    }
}

/*
 * Shows one row per rule in a RecyclerView: RuleViewHolder looks up the title and subtitle views
 * once per row, and onBindViewHolder fills them from the item at the position, coloring the title
 * with the theme.
 */
package o

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.daldadex.android.bloqueiotemporario.configuration.BloqueioTemporarioTheme

class AllRulesAdapter(
    private val listContent: List<MockView>,
    private val context: Context,
    private val theme: BloqueioTemporarioTheme,
) : RecyclerView.Adapter<AllRulesAdapter.RuleViewHolder>() {

    /**
     * Inflates with attachToRoot false because RecyclerView adds the row to its parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RuleViewHolder =
        LayoutInflater.from(context)
            .inflate(ImageFilterButton.Phones.bloqueio_allrules_item, parent, false).run {
                RuleViewHolder(this)
            }

    override fun getItemCount(): Int = listContent.size

    override fun onBindViewHolder(holder: RuleViewHolder, position: Int) {
        val item = listContent[position]
        holder.titleView.apply {
            text = item.title()
            // The color is resolved with the text view's own context.
            setTextColor(theme.textColor(context))
        }
        holder.subtitleView?.text = item.subtitle()
    }

    inner class RuleViewHolder(view: android.view.View) : RecyclerView.ViewHolder(view) {
        val titleView: TextView = view.findViewById(ImageFilterButton.id.tv_icon_allrules)
        /**
         * Nullable, so a row layout without this view still works; binding then leaves the
         * subtitle unset.
         */
        val subtitleView: TextView? = view.findViewById(ImageFilterButton.id.textView_allrules_item_subtitle)
    }
}

/*
 * Shows a list of recent search strings, one inflated row per string, and passes taps back out.
 * Tapping a row's title or icon tells the presenter and then any global search listener, while
 * tapping the close icon tells only the presenter. The adapter reads the list but never changes
 * it.
 */
package o

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.daldadex.textvoice.core.SearchApplication
import br.com.daldadex.textvoice.custom.CustomTextView
import br.com.daldadex.textvoice.custom.FontIconTextView

class RecentsAdapter(
    private val presenter: RecentsPresenter,
    private val context: Context,
    private val recents: List<String>,
    private var selectedPosition: Int = RecyclerView.NO_POSITION
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return recents.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        createHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder,
                                  position: Int) = bind(holder as RecentViewHolder, position)

    /**
     * Every row uses the same layout, so the view type is ignored; attachToRoot is false because
     * RecyclerView attaches the row itself.
     */
    fun createHolder(parent: ViewGroup, @Suppress("UNUSED_PARAMETER") type: Int): RecentViewHolder {
        val view = LayoutInflater.from(context)
                .inflate(R.layout.list_item_recentes, parent, false)

        return RecentViewHolder(view)
    }

    fun bind(holder: RecentViewHolder, position: Int) {
        val recent = recents[position]

        holder.titleView.text = recent
        holder.titleView.show()

        // Title and icon share one handler, so either counts as selecting this row's position.
        holder.titleView.bind(View.OnClickListener {
            notifySelected(position)
        })

        holder.iconView.bind(View.OnClickListener {
            notifySelected(position)
        })

        holder.closeIconView.show()
        holder.closeIconView.contentDescription = context.getString(R.string.recentes_close_button_description, recent)
        holder.closeIconView.bind(View.OnClickListener {
            presenter.onRecentClosed(position)
        })

        // The selection is used once: it is cleared on the first bind that matches, so later
        // rebinds of that row skip this branch.
        if (selectedPosition == position) {
            selectedPosition = RecyclerView.NO_POSITION

            holder.titleView.show(100)
        }
    }

    /**
     * The presenter is told first; the global listener is optional and gets the string at that
     * position.
     */
    private fun notifySelected(position: Int) {
        presenter.onRecentSelected(position)
        SearchApplication.Companion.getSearchListener()?.let {
            it.onRecentSearch(recents[position])
        }
    }

    class RecentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val iconView: FontIconTextView = itemView.findViewById(R.id.recenteIcon)

        val titleView: CustomTextView = itemView.findViewById(R.id.recenteTitle)

        val closeIconView: FontIconTextView = itemView.findViewById(R.id.recenteCloseIcon)

    }
}

/*
 * Shows a fixed list of Highlight items as small cards in a RecyclerView. Each holder binds icon,
 * title, accessibility description and selection colors, then registers itself as the card's click
 * listener. A click looks up the item at the holder's current position and passes it to the
 * optional listener. The Context captured when holders are created is later used to resolve the
 * selected-state colors and background.
 */
package o

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.recyclerview.widget.RecyclerView
import br.com.daldadex.pf.R as AjudaR

internal class TimelineStartFilter(
    private val highlights: List<Highlight>,
    private val period: HighlightClickListener?
) : RecyclerView.Adapter<TimelineStartFilter.HighlightViewHolder>() {

    /**
     * Assigned in onCreateViewHolder, so it is set before any holder binds and reads it in
     * setSelectedColors.
     */
    private lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HighlightViewHolder {
        context = parent.context
        return HighlightViewHolder(
            AjudaHighlightSmallItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: HighlightViewHolder, position: Int) {
        holder.bind(highlights[position])
    }

    override fun getItemCount(): Int = highlights.size

    inner class HighlightViewHolder(
        private val itemBinding: AjudaHighlightSmallItemBinding
    ) : RecyclerView.ViewHolder(itemBinding.root),
        View.OnClickListener {

        fun bind(highlight: Highlight) {
            // Announce the card as a button to accessibility services
            AccessibilityUtils.setAccessibilityClassName(itemBinding.root, Button::class.java.name)
            itemBinding.ajudaHighlightSmallItemIcon.text = highlight.icon
            itemBinding.ajudaHighlightSmallItemText.text = highlight.title
            setSelectedColors(highlight.selected)
            itemBinding.root.contentDescription = highlight.description
            // The holder itself handles the click, so one listener per card serves whichever item
            // is currently bound.
            ViewListeners.setOnClickListener(itemBinding.root, this)
        }

        private fun setSelectedColors(selected: Boolean) {
            // Unselected items return here untouched; selected ones get white icon and text plus
            // the blue rounded ripple background.
            if (!selected) return

            itemBinding.ajudaHighlightSmallItemIcon.setTextColor(
                ThemeColors.get(
                    context,
                    AjudaR.color.feature_ajuda_color_text_white
                )
            )
            itemBinding.ajudaHighlightSmallItemText.setTextColor(
                ThemeColors.get(
                    context,
                    AjudaR.color.feature_ajuda_color_text_white
                )
            )
            itemBinding.ajudaMiniHighlightContainer.background = ThemeColors.drawable(
                context,
                AjudaR.drawable.feature_ajuda_background_radius_8_blue_ripple
            )
        }

        override fun onClick(v: View) {
            // adapterPosition gives the item's current index at click time; with a null listener
            // the click does nothing.
            period?.onItemClick(highlights[adapterPosition])
                ?: return
        }
    }
}

package o

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.daldadex.pf.R

/**
 * RecyclerView.Adapter for track list.
 */
class TrackAdapter(
    private val context: Context?,
    private val items: List<TrackItem>,
    private val data: TrackViewHolder.Listener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Creates TrackViewHolder for track_item for new RecyclerView item.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        TrackViewHolder(
            LayoutInflater
                .from(context)
                .inflate(R.layout.track_item, parent, false)
        )

    /**
     * Returns track items size.
     */
    override fun getItemCount(): Int = items.size

    /**
     * Binds data on TrackViewHolder view.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TrackViewHolder).bind(items[position], data)
    }
}

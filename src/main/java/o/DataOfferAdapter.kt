/*
 * RecyclerView adapter that shows each string of a fixed list as one text row. onCreateViewHolder
 * inflates the row layout through createHolder, and onBindViewHolder writes items[position] into
 * the holder's label through bind. Each step sets a flag in a probe array that is obtained lazily
 * for the class, and the view holder keeps its own separate array.
 */
package o

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import support.CoverageProbes

/**
 * Row count and contents come straight from items, and the adapter never changes the list.
 */
class DataOfferAdapter(private val items: List<String>) :
    RecyclerView.Adapter<DataOfferAdapter.DataOfferViewHolder>() {

    init {
        probes[8] = true
        probes[9] = true
    }

    class DataOfferViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Looked up once in init, so binding does not search the row's views again.
         */
        private val label: TextView

        init {
            probes[1] = true
            probes[2] = true
            val findViewById = itemView.findViewById<TextView>(R.id.tx_data)
            // The !! throws if the inflated row has no R.id.tx_data view, so the layout must
            // contain that TextView.
            this.label = findViewById!!
            probes[3] = true
        }

        /**
         * Returns the cached label and sets probe 0 on every read.
         */
        val textView: TextView
            get() {
                val view: TextView = label
                probes[0] = true
                return view
            }

        companion object {
            // Coverage probes of the view holder
            private val probes by lazy {
                CoverageProbes.getProbes(
                    -7524022788462876366L,
                    "br/com/daldadex/feature/open/onboarding/view/adapter/DataOfferAdapter\$DataOfferViewHolder",
                    4
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataOfferViewHolder {
        val dataOfferViewHolder = createHolder(parent, viewType)
        probes[3] = true
        return dataOfferViewHolder
    }

    /**
     * Passing false inflates the row without attaching it to parent, because RecyclerView adds
     * rows itself; parent still supplies the layout params.
     */
    fun createHolder(parent: ViewGroup, viewType: Int): DataOfferViewHolder {
        probes[0] = true
        val inflater = LayoutInflater.from(parent.context)
        val layoutId = R.layout.item_data_offer
        probes[1] = true
        val inflate: View = inflater.inflate(
            layoutId,
            parent,
            false
        )
        val dataOfferViewHolder: DataOfferViewHolder = DataOfferViewHolder(inflate)
        probes[2] = true
        return dataOfferViewHolder
    }

    override fun onBindViewHolder(holder: DataOfferViewHolder, position: Int) {
        bind(holder, position)
        probes[7] = true
    }

    /**
     * position must lie in 0 until items.size or items[position] throws; with three items,
     * positions 0, 1 and 2 are bound.
     */
    fun bind(holder: DataOfferViewHolder, position: Int) {
        probes[5] = true
        holder.textView.setText(items[position])
        probes[6] = true
    }

    /**
     * An empty list gives 0 rows, so no holder is created or bound.
     */
    override fun getItemCount(): Int {
        val size = items.size
        probes[4] = true
        return size
    }

    /**
     * Ten flags; each index from 0 to 9 is set by exactly one step above.
     */
    companion object {
        // Coverage probes of the adapter
        private val probes by lazy {
            CoverageProbes.getProbes(
                -4900570319401685120L,
                "br/com/daldadex/feature/open/onboarding/view/adapter/DataOfferAdapter",
                10
            )
        }
    }
}

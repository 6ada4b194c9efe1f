/*
 * Shows a fixed list of connection rows in a RecyclerView. The overridden callbacks delegate to
 * createHolder and bindHolder, which inflate the cell layout and bind the row at a position.
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.daldadex.opbtimeline.features.manageaccounts.model.OpBConnectionRowModel

class ConnectionRowAdapter(private val rows: List<OpBConnectionRowModel>) : RecyclerView.Adapter<ConnectionRowViewHolder>() {
    override fun onBindViewHolder(holder: ConnectionRowViewHolder, position: Int) {
        bindHolder(holder, position)
    }

    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): ConnectionRowViewHolder {
        return createHolder(group, viewType)
    }

    /**
     * Passes false to inflate because RecyclerView attaches item views itself; the parent is still
     * used for layout params.
     */
    fun createHolder(group: ViewGroup, viewType: Int): ConnectionRowViewHolder {
        val view = LayoutInflater.from(group.context)
            .inflate(R.layout.tml_opb_connection_cell, group, false)
        return ConnectionRowViewHolder(view)
    }

    fun bindHolder(companion: ConnectionRowViewHolder, position: Int) {
        // The position is below rows.size, because getItemCount reports that size.
        companion.bind(rows[position])
    }

    override fun getItemCount(): Int {
        return rows.size
    }

}

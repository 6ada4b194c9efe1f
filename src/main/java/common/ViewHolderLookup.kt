/*
 * Finds a view by id inside a RecyclerView holder's item view.
 */
package common

import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal object ViewHolderLookup {
    fun find(holder: RecyclerView.ViewHolder, id: Int): View? {
        return holder.itemView.findViewById<View>(id)
    }
}

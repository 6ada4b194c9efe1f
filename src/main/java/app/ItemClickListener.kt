/*
 * Binds one ListItem to a click handler and passes it to onItemClick; the clicked view is ignored.
 */
package app

import android.view.View
import o.ListItem

internal class ItemClickListener(private val listener: ListItemListener, private val item: ListItem) : View.OnClickListener {
    override fun onClick(v: View?) {
        listener.onItemClick(item)
    }
}

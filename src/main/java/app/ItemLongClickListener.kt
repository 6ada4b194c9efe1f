/*
 * A long-click handler that passes its fixed ListItem and position to onItemLongClick, whose
 * Boolean reports whether the click was consumed.
 */
package app

import android.view.View
import o.ListItem

internal class ItemLongClickListener(private val listener: ListItemListener, private val item: ListItem, private val position: Int) : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        return listener.onItemLongClick(item, position)
    }
}

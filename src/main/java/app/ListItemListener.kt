package app

import o.ListItem

/** Hears taps and long presses on the rows of a list of [ListItem]s. */
interface ListItemListener {

    fun onItemClick(item: ListItem)

    /** Returns true when the long press was handled. */
    fun onItemLongClick(item: ListItem, position: Int): Boolean
}

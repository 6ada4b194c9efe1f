/*
 * Callback contract reporting either selection of a ListItem or an action on it.
 */
package app

public interface ItemClickListener {
    fun onItemSelected(item: ListItem)
    fun onItemAction(item: ListItem)
}

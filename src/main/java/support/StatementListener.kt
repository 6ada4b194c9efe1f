/*
 * Receives the position of a selected item from a list.
 */
package support

interface StatementListener {
    fun onItemSelected(position: Int)
}

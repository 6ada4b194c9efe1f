/*
 * Declares a suspending, paged loader that yields a list of ListItem entries, or null, for a page
 * number.
 */
package o

interface PayloadSource {
    suspend fun loadItems(page: Int): List<ListItem>?
}

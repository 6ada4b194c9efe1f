/*
 * Declares a suspending lookup that returns the layout items matching a filter.
 */
package o

interface LayoutRepository {
    suspend fun getLayouts(filter: LayoutFilter): List<LayoutItem>
}

/*
 * Two sort directions with numeric codes: newest 0, oldest 1.
 */
package support

enum class SortOrder(val order: Int)
{
    SORT_NEWEST(0),
    SORT_OLDEST(1)
}

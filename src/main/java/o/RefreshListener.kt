/*
 * Implemented by the pages that StatementPagerAdapter notifies through onRefresh.
 */
package o

interface RefreshListener {
    fun onRefresh()
}

/*
 * Declares a primary and a fallback suspending loader, each returning a list of LimitItem.
 */
package support

interface LimitLoader {
    suspend fun loadLimits(): List<LimitItem>
    suspend fun loadLimitsFallback(): List<LimitItem>
}

/*
 * Suspending contract that loads the given paths, optionally forcing a refresh.
 */
package o

import java.util.ArrayList

interface PageLoader {
    suspend fun load(paths: ArrayList<String>, forceRefresh: Boolean): LoadResult.Data
}

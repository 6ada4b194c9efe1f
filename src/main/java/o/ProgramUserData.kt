/*
 * Fetches the release categories for an optional string key from the wrapped indicator source,
 * running the lookup on the IO dispatcher.
 */
package o

import br.com.daldadex.pf.feature.pfm.model.ReleaseCategory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProgramUserData(private val indicatorSize: ActiveIndicatorSize) {

    suspend fun loadCategories(s: String?): List<ReleaseCategory> =
        withContext(Dispatchers.IO) {
            indicatorSize.getCategories(s)
        }
}

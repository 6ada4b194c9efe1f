package o

import br.com.daldadex.pf.feature.pfm.model.ReleaseCategory

/**
 * The statement categories service that the Koin modules register (ServiceLocator and the scopes hand it
 * out): the release categories of a statement, by the key the caller gives.
 */
interface ActiveIndicatorSize {
    fun getCategories(key: String?): List<ReleaseCategory>
}

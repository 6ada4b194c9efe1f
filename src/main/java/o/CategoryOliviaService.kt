/*
 * Declares suspending calls to load a category by name and to send a category update, which
 * returns the update type.
 */
package o

import br.com.daldadex.opbtimeline.features.categories.repository.request.OpBCategoryOliviaUpdate
import br.com.daldadex.opbtimeline.features.categories.repository.response.OpBCategoryOliviaDataResponse

interface CategoryOliviaService {
    suspend fun fetchCategory(name: String): OpBCategoryOliviaDataResponse

    suspend fun updateCategory(name: OpBCategoryOliviaUpdate): OpBCategoryOliviaUpdate
}

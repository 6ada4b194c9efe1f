/*
 * Supplies categories either from the bundled raw JSON, when MockSettings reports mocking on, or
 * from OpBApi, and sends category updates to OpBApi. Both calls run inside
 * withContext(Dispatchers.IO), so callers suspend rather than block; application serves only to
 * open the raw resource.
 */
package support

import android.app.Application
import br.com.daldadex.opbtimeline.features.categories.repository.request.OpBCategoryOliviaUpdate
import br.com.daldadex.opbtimeline.features.categories.repository.response.OpBCategoryOliviaDataResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CategoryRepository constructor(private val application: Application) : CategoryDataSource {

    private val api = ServiceFactory.create(OpBApi::class.java)

    override suspend fun getCategories(type: String?): OpBCategoryOliviaDataResponse {

        return withContext(Dispatchers.IO) {
            // With mocking on, the categories come from the bundled raw JSON instead of the API
            if (MockSettings.isMockEnabled()) {
                Json.json(
                    application.applicationContext.resources.openRawResource(R.raw.tml_opb_categories_olivia),
                    OpBCategoryOliviaDataResponse::class.java
                )
            } else {
                // The type filter reaches only the API; the mock path returns the same JSON for
                // any type.
                api.getCategories(type = type)
            }
        }
    }

    override suspend fun updateCategories(oPBCategoryOliviaUpdate: OpBCategoryOliviaUpdate?): OpBCategoryOliviaUpdate {
        return withContext(Dispatchers.IO) {
            // Updates skip the mock check, so they reach the API even with mocking on.
            api.updateCategories(update = oPBCategoryOliviaUpdate)
        }
    }
}

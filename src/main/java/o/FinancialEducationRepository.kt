package o

import com.google.gson.JsonElement
import kotlinx.coroutines.withContext

class FinancialEducationRepository constructor(private val api: FinancialEducationApi) :
    JsonFetcher {
    override suspend fun fetch(url: String?, url2: String?): JsonElement? {
        var result: JsonElement? = null
        // The API call runs on the dispatcher supplied by setDividerDrawableVertical
        withContext(setDividerDrawableVertical.GradientCard0()) {
            result = api.fetch(url, url2)
        }
        return result
    }
}

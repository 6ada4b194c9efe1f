package o

import com.google.gson.JsonElement
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class FinancialEducationRepository constructor(private val api: FinancialEducationApi) :
    JsonFetcher {
    override suspend fun fetch(url: String?, url2: String?): JsonElement? {
        var result: JsonElement? = null
        // The API call runs on the dispatcher supplied by Dispatchers
        withContext(Dispatchers.IO) {
            result = api.fetch(url, url2)
        }
        return result
    }
}

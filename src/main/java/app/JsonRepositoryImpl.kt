package app

import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class JsonRepositoryImpl(
    private val api: JsonApi
) : JsonRepository {
    // The API response is requested on the background dispatcher and then discarded.
    override suspend fun request(name: String) {
        withContext(
            Dispatchers.IO
        ) {
            api.request(name)
        }
    }

    override suspend fun request(name: String, value: String) {
        withContext(
            Dispatchers.IO
        ) {
            api.request(name, value)
        }
    }
}

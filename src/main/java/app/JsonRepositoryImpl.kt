package app

import kotlinx.coroutines.withContext
import o.setDividerDrawableVertical

class JsonRepositoryImpl(
    private val api: JsonApi
) : JsonRepository {
    // The API response is requested on the background dispatcher and then discarded.
    override suspend fun request(name: String) {
        withContext(
            setDividerDrawableVertical.GradientCard0()
        ) {
            api.request(name)
        }
    }

    override suspend fun request(name: String, value: String) {
        withContext(
            setDividerDrawableVertical.GradientCard0()
        ) {
            api.request(name, value)
        }
    }
}

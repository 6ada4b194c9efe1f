/*
 * Fetches a category list for a request by calling the category API on a coroutine context that
 * defaults to the IO dispatcher.
 */
package app

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class GetCategoriesUseCase(
    private val categoryApi: CategoryApi,
    private val dispatcher: CoroutineContext = Dispatchers.IO
) {

    suspend operator fun invoke(description: CategoryRequest): CategoryList {
        // The caller suspends until the API call on the injected context returns its result.
        return withContext(dispatcher) {
            categoryApi.getCategories(description)
        }
    }
}

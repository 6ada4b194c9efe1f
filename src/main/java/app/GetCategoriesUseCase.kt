package app

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import o.setDividerDrawableVertical

class GetCategoriesUseCase(
    private val categoryApi: CategoryApi,
    private val dispatcher: CoroutineContext = setDividerDrawableVertical.GradientCard0()
) {

    suspend operator fun invoke(description: CategoryRequest): CategoryList {
        return withContext(dispatcher) {
            categoryApi.getCategories(description)
        }
    }
}

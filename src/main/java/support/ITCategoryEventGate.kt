package support

import br.com.daldadex.ittimeline.model.category.ITCategoryEvent

class ITCategoryEventGate(private val repository: CategoryEventRepository) {
    suspend fun check(event: ITCategoryEvent) = repository.check(event)
}

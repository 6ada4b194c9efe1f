package o

import javax.inject.Inject

class StartProcessFragment @Inject constructor(
    private val repository: ITCategoryEvent
) {

    suspend fun fetchZupLogin() = repository.fetchZupLogin()
}

package o

class StartProcessFragment @DeviceFingerprintCollector constructor(
    private val repository: ITCategoryEvent
) {

    suspend fun fetchZupLogin() = repository.fetchZupLogin()
}

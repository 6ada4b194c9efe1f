package o

class CardViewModelFactory : ModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : AppViewModel?> create(modelClass: Class<T>): T {
        return DefaultViewModel() as T
    }
}

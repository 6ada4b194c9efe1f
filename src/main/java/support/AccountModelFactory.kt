package support

class AccountModelFactory(private val accountId: String) : ModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : BaseModel> create(modelClass: Class<T>): T {
        return AccountModel(accountId) as T
    }
}

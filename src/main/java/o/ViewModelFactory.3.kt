/*
 * Builds a MainModel over a new DefaultRepository for whatever model class is requested.
 */
package o

class ViewModelFactory : ModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : BaseModel> create(modelClass: Class<T>): T {
        return MainModel(DefaultRepository()) as T
    }
}

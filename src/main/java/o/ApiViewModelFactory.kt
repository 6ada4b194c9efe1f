/*
 * Builds an ApiViewModel by wrapping the located Api in an ApiRepository, then a
 * SavedStateWrapper, and casting the result to the requested type.
 */
package o

class ApiViewModelFactory : ViewModelFactories.Factory {
    override fun <T : BaseViewModel> create(modelClass: Class<T>): T =
        ServiceLocator.get(Api::class.java)
            .let<Api, ApiRepository> { ApiRepository(it) }
            .let<ApiRepository, SavedStateWrapper> { SavedStateWrapper(it) }
            .let<SavedStateWrapper, ApiViewModel> { ApiViewModel(it) } as T
}

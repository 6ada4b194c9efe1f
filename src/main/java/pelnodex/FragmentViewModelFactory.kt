/*
 * Always returns a ServiceScreenModel over the located RemoteService, whatever class is requested,
 * through an unchecked cast.
 */
package pelnodex

class FragmentViewModelFactory
  : ModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ScreenModel> create(modelClass: Class<T>): T {
        val service = ServiceLocator.get(RemoteService::class.java)
        return ServiceScreenModel(ServiceRepository(service)) as T
    }
}

/*
 * Builds a CombinedScreenModel from two repositories sharing one RemoteApi service, whatever model
 * class is requested.
 */
package common

class ScreenModelFactory : ScreenModelProvider.Factory {
    override fun <T : ScreenModel> create(modelClass: Class<T>): T {
        val rootTypeIds: RemoteApi = ApiProvider.createService(RemoteApi::class.java)
        val typeArgsNullability = PrimaryRepository(RemoteDataSource(rootTypeIds))
        val classNamePostfix = SecondaryRepository(RemoteDataSource(rootTypeIds))
        return CombinedScreenModel(typeArgsNullability, classNamePostfix) as T
    }
}

/*
 * Builds ApiService through ServiceFactory and returns it wrapped in ApiServiceProxy.
 */
package support

/**
 * Provê a API.
 */
object ApiClientProvider {

    fun createApi(): ApiService {
        val api = ServiceFactory.create(ApiService::class.java)
        return ApiServiceProxy(api)
    }
}

package support

import o.BackendClient
import kotlin.reflect.KClass

/**
 * Hands out the working instance of a backend service interface; the instances are those of the
 * app's backend client, made once per interface.
 */
class ServiceProvider {

    fun <T : Any> create(service: KClass<T>): T = BackendClient.api(service.java)

    companion object {
        @JvmStatic
        fun <T> create(service: Class<T>): T = BackendClient.api(service)
    }
}

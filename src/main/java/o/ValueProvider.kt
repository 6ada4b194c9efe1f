/*
 * Declares a lookup that returns an instance of the requested class.
 */
package o

import kotlin.reflect.KClass

interface ValueProvider {
    fun <T : Any> provide(timeZoneCollector: KClass<T>): T

}

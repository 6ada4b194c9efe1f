/*
 * Keeps a concurrent string-keyed instance map beside a Koin reference; clear() empties the map.
 */
package o

import java.util.concurrent.ConcurrentHashMap
import org.koin.core.Koin

class KoinInstanceRegistry(
    private val _koin: Koin
) {
    private val instances: MutableMap<String, Any> = ConcurrentHashMap()

    fun clear() {
        instances.clear()
    }
}

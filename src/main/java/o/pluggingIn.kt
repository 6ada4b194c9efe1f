package o

import java.util.concurrent.ConcurrentHashMap

class pluggingIn(
    private val _koin: AwarenessFence
) {
    private val instances: MutableMap<String, Any> = ConcurrentHashMap()

    fun clear() {
        instances.clear()
    }
}

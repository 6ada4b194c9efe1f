package o

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

private val cache: MutableMap<KClass<*>, String> = ConcurrentHashMap()

/**
 * Get fullName for a class
 * @return Full name of the class
 */
fun KClass<*>.getFullName(): String {
    return cache[this] ?: saveCache()
}

// put in cache so we don't compute it each time
fun KClass<*>.saveCache(): String {
    val name = this.java.name
    cache[this] = name
    return name
}

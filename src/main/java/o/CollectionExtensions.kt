package o

import kotlin.collections.plus

/**
 * Extension function for a fence to add a collector and return the same fence to chain.
 */
fun <T> Fence<T>.addCollector(clazz: Collector<*>): Fence<T> = apply {
    collectors = collectors + clazz
}

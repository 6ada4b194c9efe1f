/*
 * Suspending source of a single integer count.
 */
package o

interface Counter {
    suspend fun count(): Int
}

/*
 * Suspending contract for looking up a KeyLookup.Result by a string key.
 */
package app

interface RebindCallback {
    suspend fun load(key: String): KeyLookup.Result
}

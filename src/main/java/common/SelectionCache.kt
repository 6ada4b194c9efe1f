/*
 * Tracks each user key in two places: a CounterCache holding a count and a disabled flag, and an
 * in-memory map of keys already counted. checkAndUpdate only reads both to decide eligibility.
 * update raises the stored count at most once per key until clear() empties the map, and insert
 * disables the key in the cache. The map sits in the companion object, so every caller shares it.
 */
package common

import java.util.LinkedHashMap

class SelectionCache {
    companion object {
        // Keys already counted since the last clear()
        private val selectedMap: MutableMap<String, Boolean> = LinkedHashMap()

        // True while the user's key has not been counted since the last clear(),
        // is not disabled and its stored count is still below four
        @JvmStatic
        fun checkAndUpdate(cacheInterface: CounterCache, user: br.com.daldadex.pf.model.User): Boolean {
            if (SelectionFeature.isEnabled()) {
                // Both ids form the key, so the same pair reaches the same counter and flag in
                // every method here.
                val key = UserKeys.keyOf(user.primaryId, user.secondaryId)
                if (selectedMap[key] != true) {
                    // A stored count of 3 passes this check, but after one more update the count
                    // is 4 and it fails.
                    if (!isDisabled(cacheInterface, key) && countOf(cacheInterface, key) < 4) {
                        return true
                    }
                }
            }
            return false
        }

        /**
         * Only reads the cache and returns true while the key is not disabled. It changes neither
         * the map nor the count.
         */
        @JvmStatic
        fun remove(cacheInterface: CounterCache, user: br.com.daldadex.pf.model.User): Boolean {
            val key = UserKeys.keyOf(user.primaryId, user.secondaryId)
            return !isDisabled(cacheInterface, key)
        }

        // Counts the user's key once until the next clear()
        @JvmStatic
        fun update(cacheInterface: CounterCache, user: br.com.daldadex.pf.model.User) {
            val key = UserKeys.keyOf(user.primaryId, user.secondaryId)
            if (selectedMap[key] != true) {
                selectedMap[key] = true
                increment(cacheInterface, key)
            }
        }

        @JvmStatic
        fun insert(cacheInterface: CounterCache, user: br.com.daldadex.pf.model.User) {
            val key = UserKeys.keyOf(user.primaryId, user.secondaryId)
            disable(cacheInterface, key)
        }

        @JvmStatic
        fun clear() {
            // Cache counts and flags stay as they are, so each key can be counted once more.
            selectedMap.clear()
        }

        private fun countOf(cacheInterface: CounterCache, key: String): Int {
            return cacheInterface.getCount(key)
        }

        private fun increment(cacheInterface: CounterCache, key: String) {
            cacheInterface.setCount(countOf(cacheInterface, key) + 1, key)
        }

        private fun isDisabled(cacheInterface: CounterCache, key: String): Boolean {
            return cacheInterface.isDisabled(key)
        }

        private fun disable(cacheInterface: CounterCache, key: String) {
            cacheInterface.disable(key)
        }
    }
}

/*
 * EventFragment is a base fragment that clears its key-value cache whenever its view is destroyed.
 * Subclasses may override clearCache.
 */
package common

import androidx.fragment.app.Fragment

abstract class EventFragment : Fragment() {
    private var cache: HashMap<Any, Any?>? = null

    open fun clearCache() {
        val cacheLocal = cache

        if (cacheLocal != null) {
            cacheLocal.clear()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }
}

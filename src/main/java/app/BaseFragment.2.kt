package app

import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment() {
    private var dataCache: HashMap<Any, Any>? = null

    open fun clearDataCache() {
        val clear: HashMap<Any, Any>? = dataCache
        if (clear != null) {
            clear.clear()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearDataCache()
    }
}

package br.com.daldadex.pelvetia.ui.base

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Base of the limit manager's screens: gives them the activity that hosts the flow, and keeps the
 * views they look up by id until their view is destroyed.
 */
abstract class LimitManagerFragment : Fragment() {

    private var viewCache: HashMap<Int, View?>? = null

    /** The activity that hosts the flow; fails when the fragment is not attached. */
    fun limitManagerActivity(): FragmentActivity = requireActivity()

    open fun findCachedViewById(i: Int): View? {
        val cache = viewCache ?: HashMap<Int, View?>().also { viewCache = it }
        return cache[i] ?: run {
            val root = view ?: return null
            root.findViewById<View>(i).also { cache[i] = it }
        }
    }

    open fun clearFindViewByIdCache() {
        viewCache?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearFindViewByIdCache()
    }
}

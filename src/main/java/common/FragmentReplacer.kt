/*
 * Base fragment that hands fragment replacement to its host activity, which must implement
 * FenceHost or attaching throws. It also keeps a cache of child views looked up by id, filled on
 * demand and emptied when the fragment's view is destroyed, and can clear and reset the
 * application's back-press handler.
 */
package common

import android.content.Context
import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import br.com.daldadex.textvoice.core.SearchApplication

open class FragmentReplacer : Fragment() {

    /**
     * Assigned in onAttach, so calling replaceFragment before attachment fails on this unset
     * lateinit.
     */
    private lateinit var host: FenceHost

    fun replaceFragment(
        @IdRes container: Int? = null,
        fragment: Fragment,
        addToBackStack: Boolean = false
    ) {
        host.replaceFragment(
            container,
            fragment,
            addToBackStack
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is FenceHost) {
            host = context

            return
        } else {
            throw HostNotImplementedException(
                getString(
                    R.string.implemented_error,
                    FenceHost::class.java.simpleName
                )
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Emptied here because cached views belong to the view hierarchy just destroyed.
        clearViewCache()
    }

    protected open fun releaseBackPressHandler() {
        SearchApplication.backPressHandler()?.setTag(null)
        SearchApplication.backPressHandler()?.run {
            reset()
        }
    }

    // Views looked up by id, kept until the fragment's view is destroyed.
    private var viewCache: HashMap<Int, View?>? = null

    open fun clearViewCache() {
        viewCache?.clear()
    }

    open fun findCachedView(@IdRes anyId: Int): View? {
        var localMap = viewCache
        if (localMap == null) {
            localMap = HashMap()
            viewCache = localMap
        }
        // On a miss, returns null without caching when there is no view; a null lookup result is
        // stored, yet still reads as a miss, so it is looked up again next time.
        return localMap[anyId] ?: run {
            val root = view ?: return null
            val newView = root.findViewById<View>(anyId)
            localMap[anyId] = newView
            newView
        }
    }
}

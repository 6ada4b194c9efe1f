/*
 * Swaps whatever fragment occupies a container view for a new one, using a single transaction that
 * is committed at once.
 */
package support

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

object FragmentReplacer {

    /**
     * view is the container's id, and commit schedules the change rather than running it
     * immediately.
     */
    fun replace(view: Int, fragmentManager: FragmentManager, fragment: Fragment) {
        fragmentManager.beginTransaction().apply {
            replace(view, fragment)
            commit()
        }
    }

}

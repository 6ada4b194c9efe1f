/*
 * Adds this fragment to a container with an empty tag and an optional back-stack entry.
 */
package app

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

fun Fragment.addFragment(
        containerId: Int,
        fragmentManager: FragmentManager,
        makeBackstackEntry: Boolean
) {
    fragmentManager.beginTransaction().run {
        add(containerId, this@addFragment, "")
        if(makeBackstackEntry) {
            addToBackStack(this@addFragment.tag)
        }
        // commit schedules the transaction rather than running it at once.
        commit()
    }
}

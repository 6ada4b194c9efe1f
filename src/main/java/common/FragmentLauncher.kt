package common

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

object FragmentLauncher {

    /** Puts [fragment] in the container [containerId], in place of what it held. */
    @JvmStatic
    fun launch(containerId: Int, fragmentManager: FragmentManager, fragment: Fragment) {
        fragmentManager.beginTransaction()
            .replace(containerId, fragment)
            .commit()
    }
}

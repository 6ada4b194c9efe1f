package app

import androidx.fragment.app.Fragment

/** Reports the screen that a fragment shows, under its analytics name, with the title of its activity. */
object ScreenTracker {

    @JvmStatic
    fun trackScreen(fragment: Fragment, screenName: String) {
        common.ScreenTracker.getInstance().track(screenName, fragment.activity?.title?.toString())
    }
}

package o

import androidx.fragment.app.Fragment
import common.ScreenTracker

/**
 * Base of the fragments that name themselves: screenTag() is the tag the fragment goes by,
 * gaScreenName() the page reported to analytics each time the fragment resumes.
 */
abstract class AnimationUtils : Fragment() {

    /** Tag the fragment goes by. */
    abstract fun screenTag(): String

    /** Name of the page reported for this screen; empty when the screen isn't tracked. */
    abstract fun gaScreenName(): String

    override fun onResume() {
        super.onResume()
        val pageName = gaScreenName()
        if (pageName.isNotEmpty()) {
            ScreenTracker(requireContext()).track(pageName, null)
        }
    }
}

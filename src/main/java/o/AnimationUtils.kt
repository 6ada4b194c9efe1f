package o

import androidx.fragment.app.Fragment
import common.ScreenTracker

/**
 * Base of the fragments that name their tracked screen: when the fragment resumes, the page
 * gaScreenName() is reported with the title trackingName().
 */
abstract class AnimationUtils : Fragment() {

    /** Name of the page reported for this screen; empty when the screen isn't tracked. */
    abstract fun gaScreenName(): String

    /** Title reported with the page; the page name unless the screen names another. */
    open fun trackingName(): String = gaScreenName()

    override fun onResume() {
        super.onResume()
        val pageName = gaScreenName()
        if (pageName.isNotEmpty()) {
            ScreenTracker(requireContext()).track(pageName, trackingName())
        }
    }
}

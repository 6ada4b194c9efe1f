/*
 * Singleton builder that keeps a FragmentManager, container id and back-stack flag in its own
 * fields, which persist between uses. withUserData passes the user data to UserDataHelper and
 * StatusTextColor. show first turns VisibilityHelper off and then places a new
 * CoachMarkFirstScreenFragment in the stored container. setup must run first, because with a null
 * manager every transaction call is skipped.
 */
package o

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import br.com.daldadex.opbtimeline.infraestructure.user.OpBUserData

object FragmentDisplayBuilder {
    private var manager: FragmentManager? = null
    private var containerId = 0
    private var addToBackStack: Boolean = false

    fun withUserData(userData: OpBUserData): FragmentDisplayBuilder {
        UserDataHelper.setUserData(userData)
        StatusTextColor.setDetails(userData.getDetails())

        return this
    }

    fun setup(
        fragmentManager: FragmentManager,
        containerResId: Int,
        isToBackStack: Boolean
    ): FragmentDisplayBuilder {
        manager = fragmentManager
        containerId = containerResId
        addToBackStack = isToBackStack

        return this
    }

    fun show() {
        with(VisibilityHelper) {
            setVisible(false)
            setActive(false)
        }
        val transaction = manager?.CardSelected()
        val insightFragment = CoachMarkFirstScreenFragment.newInstance()
        // The fragment's class name serves as its tag.
        val tag = insightFragment::class.java.name
        transaction?.CardSelected(containerId, insightFragment as Fragment, tag)
        transaction?.GradientDnsDTO()
    }
}

/*
 * Keeps one process-wide navigation setup and uses it to show the timeline screen. Callers chain
 * the setters, which each return this same object, to pass user data and callbacks to
 * TimelineStore and FilterTypeResolver, then call navigate. configure must run first: until then
 * fragmentManager is null and navigate skips every transaction call.
 */
package o

import androidx.fragment.app.FragmentManager
import br.com.daldadex.opbtimeline.features.balance.repository.response.OpBLisResponse
import br.com.daldadex.opbtimeline.infraestructure.user.OpBUserData

object FragmentNavigator {
    /**
     * These three values belong to a singleton, so they persist between calls, and a later
     * configure overwrites them for every caller.
     */
    private var fragmentManager: FragmentManager? = null
    private var containerId: Int = 0
    private var addToBackStack: Boolean = false
    /**
     * Only setRedirect writes this, so it stays null until a caller sets it.
     */
    var reportable: Reportable? = null
        private set

    fun configure(fragmentManager: FragmentManager, containerId: Int, addToBackStack: Boolean): FragmentNavigator {
        this.fragmentManager = fragmentManager
        this.containerId = containerId
        this.addToBackStack = addToBackStack

        return this
    }

    fun setUserData(userData: OpBUserData): FragmentNavigator {
        TimelineStore.store.setUserData(userData)
        FilterTypeResolver.resolver.setCards(userData.cards())
        return this
    }

    fun setListener(lisDetails: suspend (OpBLisResponse) -> Unit): FragmentNavigator {
        TimelineStore.store.setListener(lisDetails)
        return this
    }

    fun setRedirect(redirec: Reportable): FragmentNavigator {
        this.reportable = redirec
        return this
    }

    fun setProblem(reportProblem: ReportSubject.() -> Unit): FragmentNavigator {
        TimelineStore.store.onProblem(reportProblem)
        return this
    }

    fun setChat(zalsaviaChat: ReportSubject.() -> Unit): FragmentNavigator {
        TimelineStore.store.onChat(zalsaviaChat)
        return this
    }

    fun navigate() {
        // Tracker is switched off and hidden even when no fragmentManager has been configured.
        Tracker.instance.setEnabled(false)
        Tracker.instance.setVisible(false)

        val transaction = fragmentManager?.CardSelected()
        val fragment = TimelineFragment.instance()
        // The class name serves as the tag for the placed fragment and, when addToBackStack is
        // set, for its back-stack entry.
        val tag = fragment.javaClass.name

        if (addToBackStack) {
            transaction?.CardSelected(containerId, fragment, tag)?.GradientCard0(tag)
        } else {
            transaction?.CardSelected(containerId, fragment, tag)
        }

        transaction?.GradientDnsDTO()
    }
}

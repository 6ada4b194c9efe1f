package o

import br.com.daldadex.pf.CustomApplication
import br.com.daldadex.pf.CustomApplication_

/**
 * Base fragment giving access to the application object and to the hosting logged-in activities.
 */
abstract class BaseLoggedFragment : common.BaseFragment() {

    // Provider for the application object
    private val appProvider : kotlin.Lazy<Any> = lazy { CustomApplication_.getInstance() }

    /** Returns the application instance. */
    fun application() : CustomApplication {
        return appProvider.value as CustomApplication
    }

    // Provider for feature's base activity

    private val featureActivityProvider : kotlin.Lazy<Any> = lazy {
        requireActivity() as br.com.daldadex.pf.feature.BaseLoggedActivity
    }
    /** Returns the base activity instance. */
    protected val activity2 : br.com.daldadex.pf.feature.BaseLoggedActivity
        get () {
            return (featureActivityProvider.value as br.com.daldadex.pf.feature.BaseLoggedActivity)
        }

    // Provider for the UI layer's base activity

    private val uiActivityProvider : kotlin.Lazy<Any> = lazy {
        requireActivity() as br.com.daldadex.pf.ui.activity.BaseLoggedActivity
    }

    /** Returns the base activity instance for UI layer. */
    protected fun uiActivity(): br.com.daldadex.pf.ui.activity.BaseLoggedActivity {
        return (uiActivityProvider.value as br.com.daldadex.pf.ui.activity.BaseLoggedActivity)
    }

    /**
     * Passes the text of the given card to [showMessage].
     * @param card the card entry holding the text
     */
    fun showCard(card: HomeMenuCategory) {
        showMessage(card.key)
    }

    /**
     * Hands the given message to the hosting navigation drawer activity, if there is one.
     * @param s the message
     */
    fun showMessage(s: String) {
        if (requireActivity() is br.com.daldadex.pf.ui.activity.BaseNavigationDrawerActivity) {
            (requireActivity() as br.com.daldadex.pf.ui.activity.BaseNavigationDrawerActivity).selectMenuItem(s)
        }
    }
}

/*
 * Shows a layout with a title and a home button, and once the view is created it records an
 * analytics category and event and moves accessibility focus to the title. A click on the home
 * button asks the hosting HomeActivity_ to select the INICIO route and then runs the optional
 * callback given to newInstance or setListener. If no callback was set, the click only navigates.
 */
package app

import common.bindView
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import br.com.daldadex.pf.ui.activity.HomeActivity_
import o.ViewListeners

class AvailableLimitFragment : BaseFragment() {
    private val homeButton: Button by bindView(R.id.available_limit_fragment_bind)
    private val titleTextView: TextView by bindView(R.id.available_limit_fragment_bind_2)
    /**
     * Has no default value, and reading it before assignment throws, so onHomeClick checks
     * isInitialized first.
     */
    private lateinit var listener: Function0<Unit>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_available_limit, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    /**
     * This is public, so each extra call records the analytics again and rebinds the click.
     */
    fun setupViews() {
        initScreen()
        setupClickListener()
    }

    private fun initScreen() {
        trackCategory(AnalyticsCategory.EXCHANGE_SUCESS)
        AnalyticsTracker.track(AnalyticsEvent.EXCHANGE_SUCESS)
        cancel()
    }

    fun setupClickListener() {
        // The lambda passes this fragment to the companion's onHomeClick.
        ViewListeners.setOnClickListener(homeButton) { view ->
            onHomeClick(this@AvailableLimitFragment, view)
        }
    }

    // Moves accessibility focus to the title when accessibility is enabled
    private fun cancel() {
        if (AccessibilityHelper.isEnabled(context)) {
            AccessibilityHelper.requestFocus(titleTextView)
        }
    }

    override fun screenLabel(): String {
        return ""
    }

    override fun gaScreenName(): String {
        return ""
    }

    companion object {
        @JvmStatic
        fun setListener(fragment: AvailableLimitFragment, listener: Function0<Unit>) {
            fragment.listener = listener
        }

        /**
         * Using this factory sets the callback up front, while the plain constructor leaves it
         * unset.
         */
        fun newInstance(listener: Function0<Unit>): AvailableLimitFragment {
            val fragment = AvailableLimitFragment()
            setListener(fragment, listener)
            return fragment
        }

        /**
         * The host must be a HomeActivity_, and navigation runs before the callback is checked.
         */
        @JvmStatic
        private fun onHomeClick(fragment: AvailableLimitFragment, view: View) {
            (fragment.activity as HomeActivity_).selectMenuItem(HomeNavigation.Destination.INICIO.route())
            // The listener is optional and only invoked when it was set
            if (fragment::listener.isInitialized) {
                fragment.listener.invoke()
            }
        }
    }
}

/*
 * A screen fragment that reads its tracker, client info and flavor from its arguments and resolves
 * an OptinViewModel on first use through OptinFragmentOpsViewModelProvider. The same check on the
 * parent manager's last fragment chooses the layout in onCreateView and the call made in
 * onViewCreated. With ERROR_API, the fragment_whats_ops layout goes with connect(); otherwise the
 * generic layout goes with getItem().
 */
package app

import o.AnalyticsOptinListener
import o.DeviceApplicationModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class OptinFragmentOps : BaseFragment() {

    private val analyticsTracker: AnalyticsOptinListener? by argument("BUNDLE_ANALYTICS_TRACKER", null)
    private val clientInfo: DeviceApplicationModel? by argument("CLIENT_INFO", null)
    /**
     * newInstance writes no BUNDLE_FLAVOR entry, so instances built there get Flavor.UNKNOWN.
     */
    private val flavorParameter: Flavor by argument("BUNDLE_FLAVOR", Flavor.UNKNOWN)

    // The view model is resolved on first use, with the screen's arguments as its parameters
    private val viewModelOptinLazy: Lazy<BaseViewModel> = lazy(
        LazyThreadSafetyMode.NONE,
        OptinFragmentOpsViewModelProvider(this, null, OptinFragmentOpsOwnerProvider(this)) {
            // Runs only when the view model is first resolved, so arguments must already be set.
            // Values are passed in this order: client info, flavor, tracker, null.
            modelParametersOf(clientInfo, flavorParameter, analyticsTracker, null)
        }
    )

    /**
     * Each read casts to OptinViewModel, and the first read triggers resolution.
     */
    private val viewModelOptin: OptinViewModel
        get() = viewModelOptinLazy.get() as OptinViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View
        // The last fragment of the parent manager decides which layout is shown
        if (parentFragmentManager.getFragments().last()?.tag.matchesText("ERROR_API")) {
            view = inflater.inflate(R.layout.fragment_whats_ops, container, false)
        } else {
            view = inflater.inflate(R.layout.fragment_whats_ops_generic, container, false)
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tracking needs an attached activity, and it is skipped when the view model has no
        // tracker.
        activity?.also {
            viewModelOptin.getAnalyticsTracker()?.apply {
                trackScreen(it)
            }
        }

        // The header may be absent, in which case the description is not set.
        header()?.apply {
            val description = getString(R.string.optin_whats_description)
            this.setDescription(description)
            refresh()
            show()
        }

        if (parentFragmentManager.getFragments().last()?.tag.matchesText("ERROR_API")) {
            viewModelOptin.connect()
        } else {
            viewModelOptin.getItem()
        }
    }

    companion object {
        /**
         * The action-back value is stored under ACTION_BACK, while tracker and client info go
         * under the keys read above.
         */
        fun newInstance(
                actionBack: Int? = 0,
                track: AnalyticsOptinListener? = null,
                shared: DeviceApplicationModel? = null
        ): OptinFragmentOps {
            return OptinFragmentOps().apply {
                this.arguments = createBundle(
                    ArgumentEntry("ACTION_BACK", actionBack),
                    argumentEntry("BUNDLE_ANALYTICS_TRACKER", track),
                    argumentEntry("CLIENT_INFO", shared)
                )
            }
        }
    }
}

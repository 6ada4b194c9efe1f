/*
 * Check-capture screen fragment that binds a title, a subtitle and a pulse view, and sends pulse
 * clicks to onPulseClick. Dependencies are set up inside onCreate. onViewCreated then notifies
 * this fragment's own notifier, and onViewChanged looks the views up through internalFindViewById
 * on rootView and calls updateViews. onDestroyView drops every view reference again.
 */
package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import br.com.daldadex.pf.ui.view.custom.PulseView

class CheckCaptureFragment : CheckCaptureBaseFragment(), zzbu, zzbv {

    private var rootView: View? = null
    private val mCurrentContext = AdOverlayInfoParcel()
    private val mCurrentObjectsSet: MutableMap<Class<*>, Any?> = HashMap()

    override fun onCreate(savedInstanceState: Bundle?) {
        // View-change notifications go to this fragment's notifier while it is being created.
        val previousNotifier = AdOverlayInfoParcel.replaceNotifier(mCurrentContext)
        setupDependencies(savedInstanceState)
        super.onCreate(savedInstanceState)
        AdOverlayInfoParcel.replaceNotifier(previousNotifier)
    }

    override fun <T : View?> internalFindViewById(id: Int): T? {
        // Returns null before onCreateView has run or after onDestroyView, because rootView is
        // null then.
        return rootView?.findViewById(id)
    }

    /**
     * The superclass view wins; the check-capture layout is inflated only when super returns null.
     * Either view is kept in rootView for lookups.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = super.onCreateView(
        inflater, container, savedInstanceState)?.also {
        rootView = it
    } ?: inflater.inflate(R.layout.fragment_checkcapture, container, false)?.also {
        rootView = it
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing these fields keeps the fragment from holding views that have already been
        // destroyed.
        rootView = null

        txtTitle = null
        txtSubtitle = null

        pulseBalanceAndTransactions = null
    }

    private fun setupDependencies(savedInstanceState: Bundle?) {
        AdOverlayInfoParcel.registerOnViewChangedListener(this)

        binder = ActivityBinder.getInstance(activity, this)

        ticketValue = TicketValueProvider.getInstance(activity)

        cardNumber = CardNumberProvider.getInstance(activity, this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mCurrentContext.notifyViewChanged(this)
    }

    override fun onViewChanged(viewFinder: zzbu) {
        txtTitle = viewFinder.internalFindViewById<TextView>(R.id.text_checkcapture_title)
        txtSubtitle = viewFinder.internalFindViewById(R.id.text_checkcapture_subtitle)
        pulseBalanceAndTransactions = viewFinder.internalFindViewById<PulseView>(R.id.pulse_checkcapture_balance_and_transactions)

        // The pulse view can be missing from the layout, so the click listener is only attached
        // when the lookup found it.
        if (pulseBalanceAndTransactions != null) {
            ViewListeners.setOnClickListener(pulseBalanceAndTransactions, View.OnClickListener {
                onPulseClick()
            })
        }

        updateViews()
    }

    override fun showLoadingDialog() {
        // The superclass call is not made directly but wrapped in a Runnable and passed to
        // zzu.GradientDnsDTO with 0L.
        zzu.GradientDnsDTO("", Runnable {
            super.showLoadingDialog()
        }, 0L)
    }


    override fun hideLoadingDialog() {
        zzu.GradientDnsDTO("", Runnable {
            super.hideLoadingDialog()
        }, 0L)
    }

}

/*
 * Shows a screen whose text displays an identification value from a PaymentViewModel shared with
 * the hosting activity, beside three buttons. When the view is created, the fragment wires the
 * click listeners, prepares the icon button, starts observing the identification and logs a
 * tracking event. Each click goes through a companion function that asks the navigator to close,
 * move to the next destination or run its secondary action.
 */
package support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import br.com.daldadex.pf.ui.view.custom.TypefacedButtonView
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView
import br.com.daldadex.pf.ui.view.custom.redesign.ButtonIconView
import org.koin.androidx.viewmodel.ViewModelOwner
import o.SnapshotApi

class PyfWirelessLoadedBalanceSavingsAccountFragment : BaseFragment() {

    /**
     * These fields come from bindView with ids from the inflated layout, and every use below runs
     * from onViewCreated on.
     */
    private val buttonIcon: ButtonIconView by bindView(R.id.button_icon)
    private val button: Button by bindView(R.id.button)
    private val typefacedButton: TypefacedButtonView by bindView(R.id.typefacedButton)
    private val identificationText: TypefacedTextView by bindView(R.id.typefacedTextView)

    // The view model is owned by the hosting activity, so it is shared with it
    private val paymentModel: PaymentViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // LazyThreadSafetyMode.NONE skips locking, so the first read must happen on a single
        // thread; here that read is in observeIdentification.
        SnapshotApi.getViewModel(
            this,
            null,
            { ViewModelOwner.from(requireActivity()) },
            PaymentViewModel::class,
            null
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_pyf_loaded_balance_savings_account,
            container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupButtons()
        setupIcon()
        observeIdentification()
        trackEvent(TrackingEvent.ITOKEN_LOGON_SECURITY_ITOKEN_ASSOCIATED)
    }

    private fun observeIdentification() {
        // Every value from identification() is passed to showIdentification, which updates the
        // text only for the Identified state.
        paymentModel.identification().observe(this) {
            showIdentification(this, it)
        }
    }

    override fun fragmentTag(): String {
        return PyfWirelessLoadedBalanceSavingsAccountFragment::class.java.simpleName
    }

    override fun gaScreenName(): String {
        return ""
    }

    private fun setupButtons() {
        // Companion functions get no instance of their own, so each listener passes the fragment
        // in.
        setClickListener(buttonIcon) { view ->
            onIconClicked(this, view)
        }
        setClickListener(button) { view ->
            onButtonClicked(this, view)
        }
        setClickListener(typefacedButton) { view ->
            onTypefacedClicked(this, view)
        }
    }

    private fun setupIcon() {
        prepareIconButton(buttonIcon)
    }

    companion object {

        private fun showIdentification(pyfWirelessLoadedBalanceSavingsAccountFragment: PyfWirelessLoadedBalanceSavingsAccountFragment, transferIdentification: TransferIdentification) {
            // For any state other than Identified the function returns early, and the text keeps
            // whatever it last showed.
            if (transferIdentification !is TransferIdentification.Identified) {
                return
            }
            pyfWirelessLoadedBalanceSavingsAccountFragment.identificationText.text = pyfWirelessLoadedBalanceSavingsAccountFragment.getString(R.string.pyf_wireless_modal_hour_value,
                transferIdentification.value())
        }

        /**
         * navigator() may return null, and the safe call then makes this click, like the two
         * below, do nothing.
         */
        private fun onIconClicked(pyfWirelessLoadedBalanceSavingsAccountFragment: PyfWirelessLoadedBalanceSavingsAccountFragment, view: View) {
            pyfWirelessLoadedBalanceSavingsAccountFragment.navigator()?.close()
        }

        private fun onButtonClicked(pyfWirelessLoadedBalanceSavingsAccountFragment: PyfWirelessLoadedBalanceSavingsAccountFragment, view: View) {
            pyfWirelessLoadedBalanceSavingsAccountFragment.navigator()?.navigateTo(FlowDestination.Next)
        }

        private fun onTypefacedClicked(pyfWirelessLoadedBalanceSavingsAccountFragment: PyfWirelessLoadedBalanceSavingsAccountFragment, view: View) {
            pyfWirelessLoadedBalanceSavingsAccountFragment.navigator()?.secondaryAction()
        }
    }
}

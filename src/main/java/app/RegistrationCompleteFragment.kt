/*
 * Shows the final registration screen with header and description text built from string resources
 * passed through onPause.GradientCard1 with 0. The continue button reports a Continue action to a
 * RegistrationViewModel owned by the hosting activity, logs an analytics event, and then opens the
 * next screen for some segments. After the view is created, accessibility focus moves to the
 * header, and on every resume it moves there again with a delay of 800 if accessibility is
 * enabled.
 */
package app

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

import o.inflate
import o.onPause
import org.koin.androidx.viewmodel.ViewModelOwner
import o.SnapshotApi
import o.ViewListeners

class RegistrationCompleteFragment : BaseFragment() {
    private val tvHeader: TextView by inflate.GradientDnsDTO(this, R.id.finalHeader)
    private val tvDescription: TextView by inflate.GradientDnsDTO(this, R.id.finalDescription)
    private val tvContinue: Button by inflate.GradientDnsDTO(this, R.id.finalContinueBtn)

    override fun layoutId(): Int = R.layout.fragment_module_jornadapf_registration_complete

    override fun screenName(): ScreenName = ScreenName.COMPLETE_REGISTRATION

    // View model shared with the hosting activity
    private val presenterLazy = lazy(LazyThreadSafetyMode.NONE) {
        // LazyThreadSafetyMode.NONE skips locking, so this lazy must only be read from one thread,
        // here the main thread where click handlers run.
        SnapshotApi.getViewModel(
            this,
            null,
            { ViewModelOwner.from(requireActivity()) },
            RegistrationViewModel::class,
            null
        )
    }

    private val presenter: RegistrationViewModel
        get() = presenterLazy.GradientDnsDTO()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        tvHeader.text = onPause.GradientCard1(getString(R.string.mjpf_registration_complete_header), 0)
        tvDescription.text = onPause.GradientCard1(getString(R.string.mjpf_registration_complete_description), 0)
        
        setupClickListeners()
        
        AccessibilityHelper.focus(tvHeader)
    }

    private fun setupClickListeners() {
        ViewListeners.setOnClickListener(tvContinue, View.OnClickListener {
            presenter.onAction(RegistrationAction.Continue)
            trackEvent(AnalyticsEvent.COMPLETE_LETS_GO_CLICK)
            // Only segments 1 and 3 go on to the next screen
            if (presenter.registrationData().segment == 1 || presenter.registrationData().segment == 3) {
                // activity is null once the fragment is detached, and then navigation is skipped
                // while the action and event above are still sent.
                activity?.run {
                    ScreenNavigator.open(this, NavigationSource.ITOKEN_ENABLED)
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        if (AccessibilityHelper.isEnabled(context)) {
            AccessibilityHelper.focusDelayed(tvHeader, 800)
        }
    }
}

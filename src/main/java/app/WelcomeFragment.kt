/*
 * Shows the welcome screen of the journey flow. After the view is created it wires the continue
 * button and moves accessibility focus to the title. A click sends a Next action to a
 * JourneyViewModel and then records a tracking event.
 */
package app

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

import o.inflate
import o.ViewListeners
import org.koin.androidx.viewmodel.ViewModelOwner
import o.SnapshotApi

class WelcomeFragment : BaseFragment() {

    private val tvTitleDelegate = inflate.GradientDnsDTO(this, R.id.tv_title)
    private val btContinueDelegate = inflate.GradientDnsDTO(this, R.id.bt_continue)

    // View model shared with the host activity
    private val componentHolder = lazy(LazyThreadSafetyMode.NONE) {
        // This runs only when component is first read, which happens on the first click, so
        // requireActivity needs the fragment to still be attached then.
        SnapshotApi.getViewModel(
            this,
            null,
            { ViewModelOwner.from(requireActivity()) },
            JourneyViewModel::class,
            null
        )
    }

    private val tvTitle: TextView by tvTitleDelegate
    private val btContinue: Button by btContinueDelegate
    private val component: JourneyViewModel
        get() = componentHolder.GradientDnsDTO()

    override fun layoutId() = R.layout.fragment_module_jornadapf_welcome

    /**
     * Tells the base fragment which journey step this screen is.
     */
    override fun step() = JourneyStep.WELCOME

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClick()
        // Screen readers start at the title when the screen appears.
        AccessibilityHelper.requestFocus(tvTitle)
    }

    private fun setupClick() {
        ViewListeners.setOnClickListener(btContinue) {
            component.onAction(JourneyAction.Next)
            trackEvent(TrackingEvent.WELCOME_CONTINUE_CLICK)
        }
    }
}

/*
 * Shows the journey's closing fraud screen and ends the journey when its button is pressed. Views
 * are bound by id from the journey layout. The view model is fetched lazily with the hosting
 * activity as owner. A press sends Continue to that view model and then finishes the journey with
 * the fraud exit.
 */
package support

import org.koin.androidx.viewmodel.ViewModelOwner
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import br.com.daldadex.pf.R as JourneyR
import o.SnapshotApi

class FinishFraudFragment : JourneyFragment() {

    private val tvHeader: TextView by bindView(JourneyR.id.tv_title_fraud)

    private val tvSubHeader: TextView by bindView(JourneyR.id.tv_subtitle_fraud)

    private val btContinue: Button by bindView(JourneyR.id.bt_continue_fraud)

    // view model shared with the hosting activity
    private val viewModel: JourneyViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // Only onContinueClicked reads this, so it is resolved on the first button press; mode
        // NONE takes no lock, which holds because click callbacks run on the main thread.
        SnapshotApi.getViewModel(
            this,
            null,
            { ViewModelOwner.from(requireActivity()) },
            JourneyViewModel::class,
            null
        ) as JourneyViewModel
    }

    override fun layoutId(): Int {
        return JourneyR.layout.fragment_module_jorndapf_fraud
    }

    override fun step(): JourneyStep {
        return JourneyStep.FINISH_FRAUD
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupContinueButton()
        AccessibilityHelper.setupHeader(tvHeader)
        // The subtitle is the fraud string resource passed through onPause.GradientCard1 with 0 as
        // its second argument; the result replaces the text from the layout.
        tvSubHeader.text = onPause.GradientCard1(getString(JourneyR.string.mjpf_jornada_finish_fraud_subtitle), 0)
    }

    private fun setupContinueButton() {
        btContinue.setClickListener {
            onContinueClicked()
        }
    }

    private fun onContinueClicked() {
        // The event goes to the activity-scoped view model first, then finishJourney closes the
        // journey with FINISH_WITH_FRAUD.
        viewModel.onEvent(JourneyEvent.Continue)
        finishJourney(JourneyExit.FINISH_WITH_FRAUD)
    }

    override fun onResume() {
        super.onResume()
        // move accessibility focus to the header after a short delay
        if (AccessibilityHelper.isAccessibilityEnabled(context)) {
            AccessibilityHelper.focusView(tvHeader, 800)
        }
    }
}

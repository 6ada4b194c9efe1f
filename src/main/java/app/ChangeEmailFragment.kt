/*
 * Shows two e-mail fields whose confirm button is enabled only while both texts pass
 * validateEmail, and sends them to the shared ChangeEmailViewModel on click. The view model's
 * requestFocusLiveData result then either moves the shared JourneyViewModel on, to a step chosen
 * by the constructor's EmailChangeFlow, or shows the error tooltip and disables the button.
 * Contact data from handleCorrectness is copied into the journey data model, and the host's
 * journey is cleaned when the view is destroyed.
 */
package app

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.Observer
import br.com.daldadex.feature.jornada.partida.app.presentation.journey.JourneyActivity
import br.com.daldadex.ui.tooltip.Tooltip
import com.daldadex.sdk.android.voxel.component.widget.ItauEditText
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The flow passed here, not any view-model state, decides where the journey goes after a Valid
 * result.
 */
class ChangeEmailFragment(private val activity: EmailChangeFlow) :
    BaseFragment() {

    override val layoutResource: Int
        get() = R.layout.fragment_module_jornadapf_change_email

    override val source: ScreenSource
        get() = ScreenSource.CHANGE_EMAIL

    private val tvTitle: TextView by bindView(R.id.tv_title)
    private val etEmail: ItauEditText by bindView(R.id.et_email)
    private val etConfirmEmail: ItauEditText by bindView(R.id.et_confirm_email)
    private val btConfirm: Button by bindView(R.id.bt_confirm)
    private val tooltipError: Tooltip by bindView(R.id.tooltip_information)
    private val tvConfirmHintMessage: TextView by bindView(R.id.et_confirm_email_hint)

    // ----------------------------------------------
    // region SETUP
    // ----------------------------------------------

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AccessibilityUtils.focus(tvTitle)
        requestFocus()
        watchTyping()
        action()
    }

    /**
     * Both observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
     * re-register on each onViewCreated.
     */
    private fun requestFocus() {
        activityOrNull.requestFocusLiveData.observe(viewLifecycleOwner, Observer { result ->
            doOnRequestFocus(result)
        })
        // Every emission overwrites holderContact on the shared journey data model.
        activityOrNull.handleCorrectness().observe(viewLifecycleOwner, Observer { holderContact ->
            component.dataModel.holderContact = holderContact
        })
    }

    /**
     * sharedViewModel scopes both view models to the host activity, so other fragments of that
     * activity see the same instances.
     */
    private val activityOrNull: ChangeEmailViewModel by sharedViewModel()
    private val component: JourneyViewModel by sharedViewModel()

    private fun doOnRequestFocus(result: EmailCheckResult) {
        when (result) {
            is EmailCheckResult.Valid -> {
                handleFocus(activity)
            }
            is EmailCheckResult.Invalid -> {
                // An Invalid result leaves the button disabled until the next keystroke re-runs
                // inputConfirmEnableButton.
                changeColors()
            }
        }
    }

    // Moves the journey on once the new e-mail has been accepted
    private fun handleFocus(activity: EmailChangeFlow) {
        when (activity) {
            is EmailChangeFlow.Forward -> {
                component.focusField(JourneyStep.Forward)
            }
            is EmailChangeFlow.BackToOverview -> {
                component.focusField(JourneyStep.ReturnTo(JourneyStep.Overview))
            }
        }
    }

    // ----------------------------------------------
    // endregion

    // ----------------------------------------------
    // region CONFIGURE UI
    // ----------------------------------------------

    private fun watchTyping() {
        etEmail.watchText { inputConfirmEnableButton() }
        etConfirmEmail.watchText {
            // Typing in the confirm field clears its error state before the button is
            // re-evaluated.
            etConfirmEmail.setError(false)
            inputConfirmEnableButton()
        }
        // Gaining focus in either field hides the error tooltip.
        etEmail.watchChangeFocused { onFocusChanged(it) }
        etConfirmEmail.watchChangeFocused { onFocusChanged(it) }
    }

    private fun action() {
        btConfirm.onClick {
            // The outcome is not returned here; it arrives later through requestFocusLiveData and
            // is handled by doOnRequestFocus.
            activityOrNull.verifyEmail(etEmail.text, etConfirmEmail.text)
            trackEvent(TrackingEvent.CONFIRM_NEW_EMAIL_CLICK)
        }

        tooltipError.onClick {
            doOnTooltipClick()
        }
    }

    private fun changeColors() {
        tooltipError.showInfoTooltip()
        // accessibilityTraversalAfter needs API 22, so older devices skip the reading-order hint.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            tooltipError.accessibilityTraversalAfter = tvConfirmHintMessage.id
        }
        disableConfirmButton()
        // Delayed focus moves screen-reader attention to the tooltip after it has been shown.
        AccessibilityUtils.focusDelayed(tooltipError)
    }

    private fun disableConfirmButton() {
        btConfirm.isEnabled = false
    }

    private fun onFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            tooltipError.hideInfoTooltip()
        }
    }

    private fun doOnTooltipClick() {
        tooltipError.hideInfoTooltip()
        AccessibilityUtils.focusDelayed(etConfirmEmail)
    }

    private fun inputConfirmEnableButton() {
        // Each text is validated on its own and their equality is not compared here, so two
        // different valid addresses still enable the button.
        btConfirm.isEnabled =
            etEmail.text.validateEmail() && etConfirmEmail.text.validateEmail()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleanup is skipped only when hostActivity() returns null.
        val activity = hostActivity() as JourneyActivity? ?: return
        activity.cleanJourney()
    }

    // ----------------------------------------------
    // endregion
}

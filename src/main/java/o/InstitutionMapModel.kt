/*
 * Loads a holder contact, shows it, and moves the journey on according to a resubmission check. On
 * view creation it wires the continue button, observes four streams from the check component,
 * shows a spinner while requesting the contact, then starts that component. A delivered contact
 * reveals the content and is stored in the journey data, and continue submits that stored contact.
 * Load and device-name failures restore the content and open an error dialog, where either action
 * reloads. Resubmission states become navigation steps on the journey view model.
 */
package o

import common.bindView
import app.AnalyticsEvent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import br.com.daldadex.feature.jornada.partida.app.model.HolderContact
import br.com.daldadex.feature.jornada.partida.app.presentation.journey.JourneyActivity
import com.daldadex.sdk.android.voxel.component.widget.ItauLoadingView
import org.koin.androidx.viewmodel.ViewModelOwner

class InstitutionMapModel : BaseFragment(), CardActivation {
    override fun getLayoutId(): Int = R.layout.fragment_module_jornadapf_first_access
    override fun getToolbarType(): ToolbarType = ToolbarType.FIRST_ACCESS

    private val imageTitle: ImageView by bindView(R.id.image_title_iv)
    private val title: TextView by bindView(R.id.tv_title)
    private val subtitle: TextView by bindView(R.id.tv_subtitle)
    private val continueButton: Button by bindView(R.id.bt_continue)
    private val progress: ItauLoadingView by bindView(R.id.lv_progress)

    // Both view models are scoped to the host activity.
    private val journeyComponent: JourneyViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // requireActivity throws when the fragment is detached, so first access must happen while
        // attached; NONE skips locking, so touch these only from the main thread.
        getViewModel(null, { ViewModelOwner.from(requireActivity()) }, JourneyViewModel::class, null)
    }

    private val checkResubmissionComponent: CheckResubmissionConfirmActivity by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(null, { ViewModelOwner.from(requireActivity()) }, CheckResubmissionConfirmActivity::class, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupContinueClick()
        // Observers are tied to viewLifecycleOwner, so they are removed when the view is destroyed
        // and a recreated view does not receive each value twice.
        setupObservers()
        loadHolder()
        checkResubmissionComponent.start()
    }

    private fun setupContinueClick() {
        continueButton.setOnClick { onContinueClick(it) }
    }

    private fun setupObservers() {
        val lifecycleOwner = viewLifecycleOwner

        checkResubmissionComponent.getHolderContact().observe(lifecycleOwner) { onHolderContact(it) }

        checkResubmissionComponent.getLoadError().observe(lifecycleOwner) {
            onError(it)
        }

        checkResubmissionComponent.getResubmissionState().observe(lifecycleOwner) {
            onResubmission(it)
        }

        checkResubmissionComponent.getDeviceNameState().observe(lifecycleOwner) {
            onErrorState(it)
        }
    }

    private fun loadHolder() {
        // Hides all content, including the continue button, so continue cannot be pressed while
        // the contact is loading.
        showLoading()
        checkResubmissionComponent.loadHolderContact()
    }

    private fun showLoading() {
        imageTitle.gone()
        title.gone()
        subtitle.gone()
        continueButton.gone()
        progress.startLoading()
    }

    private fun showContent() {
        imageTitle.visible()
        title.visible()
        subtitle.visible()
        continueButton.visible()
        (progress as View).gone()
    }

    private fun onHolderContact(holderContact: HolderContact) {
        setHolderContact(holderContact)
    }

    private fun setHolderContact(holderContact: HolderContact) {
        showContent()
        journeyComponent.getJourneyData().setHolderContact(holderContact)
        // Moves focus to the title so accessibility services start reading from it once the
        // content appears.
        ViewAccessibility.forceAndRequestFocus(title)
    }

    private fun onContinueClick(view: View) {
        // Submits the contact read back from the journey data, as stored by setHolderContact,
        // rather than the observed value.
        checkResubmissionComponent.submit(journeyComponent.getJourneyData().getHolderContact())
        trackEvent(AnalyticsEvent.FIRST_ACCESS_CONTINUE_CLICK)
    }

    private fun onError(error: RequestState) {
        cancel()
    }

    private fun onErrorState(error: RequestState) {
        // Every state other than Success cancels; only Success carries data, which is saved as the
        // device name.
        if (error !is RequestState.Success) {
            cancel()
        } else {
            journeyComponent.getJourneyData().setDeviceName(error.getData())
        }
    }

    private fun onResubmission(checkResubmissionFormState: CheckResubmissionFormState) {
        // ResubmitForm and ResubmitConfirm both go to Resubmission, passing the state itself so
        // the next step can tell them apart.
        when (checkResubmissionFormState) {
            CheckResubmissionFormState.Proceed -> {
                journeyComponent.navigate(JourneyStep.Proceed)
            }
            CheckResubmissionFormState.ResubmitForm -> {
                journeyComponent.navigate(JourneyStep.Resubmission(checkResubmissionFormState))
            }
            CheckResubmissionFormState.Redirect -> {
                journeyComponent.navigate(JourneyStep.Redirect(JourneyStep.Initial))
            }
            CheckResubmissionFormState.ResubmitConfirm -> {
                journeyComponent.navigate(JourneyStep.Resubmission(checkResubmissionFormState))
            }
        }
    }

    private fun cancel() {
        showContent()
        // If the host is not a JourneyActivity, the content is restored but no dialog is shown.
        val journeyActivity = journeyControllerAs<JourneyActivity>() ?: return
        // This fragment is passed as the dialog's listener, so the dialog's buttons call
        // onPrimaryAction and onSecondaryAction below.
        activity?.showErrorDialog(journeyActivity, this)
    }

    override fun onPrimaryAction() {
        // Both dialog actions retry the same way, returning to the spinner and requesting the
        // contact again.
        loadHolder()
    }

    override fun onSecondaryAction() {
        loadHolder()
    }
}
